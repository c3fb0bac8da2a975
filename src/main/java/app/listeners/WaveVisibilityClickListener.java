package app.listeners;

import android.view.View;

import app.databinding.RadioEditBaseBinding;

/**
 * Kind 0 shows editTextOne and every other kind hides it. Each branch acts only from the opposite
 * state, so an INVISIBLE field is left unchanged.
 */
public final class WaveVisibilityClickListener implements View.OnClickListener {

    public final int kind;
    public final RadioEditBaseBinding panel;

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                if (panel.editTextOne.getVisibility() == View.GONE) {
                    panel.editTextOne.setVisibility(View.VISIBLE);
                }
                return;

            case 1:
                if (panel.editTextOne.getVisibility() == View.VISIBLE) {
                    panel.editTextOne.setVisibility(View.GONE);
                }
                return;

            default:
                if (panel.editTextOne.getVisibility() == View.VISIBLE) {
                    panel.editTextOne.setVisibility(View.GONE);
                }
                return;
        }
    }

    public WaveVisibilityClickListener(RadioEditBaseBinding panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }
}
