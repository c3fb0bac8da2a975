package app.listeners;

import android.view.View;

import app.databinding.RadioEditBaseBinding;

/**
 * Kind 0 shows editTextOne and every other kind hides it. 0 is View.VISIBLE and 8 View.GONE. Each
 * branch acts only from the opposite state, so an INVISIBLE (4) field is left unchanged.
 */
public final class WaveVisibilityClickListener implements View.OnClickListener {

    public final int kind;
    public final RadioEditBaseBinding panel;

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                if (panel.editTextOne.getVisibility() == 8) {
                    panel.editTextOne.setVisibility(0);
                }
                return;

            case 1:
                if (panel.editTextOne.getVisibility() == 0) {
                    panel.editTextOne.setVisibility(8);
                }
                return;

            default:
                if (panel.editTextOne.getVisibility() == 0) {
                    panel.editTextOne.setVisibility(8);
                }
                return;
        }
    }

    public WaveVisibilityClickListener(RadioEditBaseBinding panel2, int kind) {
        this.kind = kind;
        this.panel = panel2;
    }
}
