package app.listeners;

import android.view.View;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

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
                RadioEditBaseBinding radioEditBaseBinding = panel;
                int value = SweepGeneratorFragment.defaultValue;
                if (radioEditBaseBinding.editTextOne.getVisibility() == 8) {
                    radioEditBaseBinding.editTextOne.setVisibility(0);
                }
                return;

            case 1:
                RadioEditBaseBinding radioEditBaseBinding2 = panel;
                int value2 = SweepGeneratorFragment.defaultValue;
                if (radioEditBaseBinding2.editTextOne.getVisibility() == 0) {
                    radioEditBaseBinding2.editTextOne.setVisibility(8);
                }
                return;

            default:
                RadioEditBaseBinding radioEditBaseBinding3 = panel;
                int value3 = SweepGeneratorFragment.defaultValue;
                if (radioEditBaseBinding3.editTextOne.getVisibility() == 0) {
                    radioEditBaseBinding3.editTextOne.setVisibility(8);
                }
                return;
        }
    }

    public WaveVisibilityClickListener(RadioEditBaseBinding panel2, int kind) {
        this.kind = kind;
        this.panel = panel2;
    }
}
