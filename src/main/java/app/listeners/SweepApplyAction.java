/*
 * Validates and applies the sweep dialog's three inputs once ActionRunner lets the OK action
 * through. All fields are checked before anything is written, so one failing field leaves every
 * saved sweep setting untouched. On success the labels are refilled by reading the values back
 * through SweepSettings, so they show what was stored rather than the typed text.
 */
package app.listeners;

import android.app.Dialog;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import actions.ActionRunner;

import app.audio.SweepSettings;
import app.databinding.RadioEditBaseBinding;
import app.databinding.WaveGeneratorBaseBinding;
import prefs.Prefs;
import util.FrequencyParser;

/**
 * Runs behind the duration dialog's OK. The start (editTextThree) and end (editTextTwo) frequencies
 * are checked as in the range dialog, and the duration is 10, 20 or the custom value (editTextOne).
 * Only when every field passes are the values saved, shown on the screen and the dialog closed;
 * otherwise each failing field gets its error and the dialog stays open.
 */
public final class SweepApplyAction implements ActionRunner.Callback {

    public final SweepGeneratorFragment fragment;
    public final RadioEditBaseBinding panel;
    public final Dialog dialog;

    public SweepApplyAction(SweepGeneratorFragment fragment, RadioEditBaseBinding panel, Dialog dialog) {
        this.fragment = fragment;
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        String fromText = panel.editTextThree.getText().toString();
        String toText = panel.editTextTwo.getText().toString();
        // The start frequency must not be above the end frequency, nor the end below the start.
        String fromError = frequencyError(fromText, toText, true);
        // Each field is checked against the other's text, so both can fail at once. For example,
        // start 500 and end 300 sets the start ordering error and the end ordering error.
        String toError = frequencyError(toText, fromText, false);
        boolean fromValid = fromError == null;
        boolean toValid = toError == null;

        // The preset radios give 10 or 20 seconds; the custom value follows the rule of the other
        // custom fields: above 0 and at most 22000.
        long duration = 0;
        // The empty default is never shown: every path that clears durationValid also sets a
        // message.
        String durationError = "";
        boolean durationValid = true;
        // The radios win over the text, so a custom value typed while a preset is checked is
        // ignored and not validated.
        if (panel.radioOne.isChecked()) {
            duration = 10;
        } else if (panel.radioTwo.isChecked()) {
            duration = 20;
        } else {
            String durationText = panel.editTextOne.getText().toString();
            if (durationText.isEmpty()) {
                durationError = "Field is empty.";
                durationValid = false;
            } else {
                duration = FrequencyParser.parse(durationText);
                // For example, "0" fails as not above 0, "22001" fails as above 22000, and "30"
                // passes as 30 seconds.
                if (duration <= 0) {
                    durationError = "Value must be greater than 0.";
                    durationValid = false;
                } else if (duration > 22000) {
                    durationError = "Value must be less than 22000";
                    durationValid = false;
                }
            }
        }

        if (fromValid && toValid && durationValid) {
            // The text is parsed again here, giving the same values that just passed the checks.
            Prefs.putLong("start_frequency", FrequencyParser.parse(fromText));
            Prefs.putLong("end_frequency", FrequencyParser.parse(toText));
            Prefs.putLong("sweep_duration", duration);

            WaveGeneratorBaseBinding binding = fragment.binding;
            binding.startFreq.setText(SweepSettings.getStartFrequency() + " Hz");
            binding.endFreq.setText(SweepSettings.getEndFrequency() + " Hz");
            binding.duration.setText(SweepSettings.getSweepDuration() + " sec");
            dialog.dismiss();
        } else {
            if (!fromValid) {
                panel.editTextThree.setError(fromError);
            }
            if (!toValid) {
                panel.editTextTwo.setError(toError);
            }
            if (!durationValid) {
                panel.editTextOne.setError(durationError);
            }
        }
    }

    /**
     * The range dialog's check of one frequency field: empty, below 1, above 22000, or on the wrong
     * side of the other field (when that is filled). Null when the field passes.
     */
    private static String frequencyError(String text, String otherText, boolean isStart) {
        if (text.isEmpty()) {
            return "Field is empty.";
        }
        float value = FrequencyParser.parse(text);
        // The bounds are inclusive (1 and 22000 pass), while the ordering tests are strict, so
        // equal values such as start 1000 and end 1000 are accepted.
        if (value < 1.0f) {
            return "Value must be greater than 1";
        } else if (value > 22000.0f) {
            return "Value must be less than 22000";
        } else if (otherText.isEmpty()) {
            // With the other field empty, only this field's own bounds apply; the empty field
            // reports its own error.
            return null;
        } else if (isStart && value > FrequencyParser.parse(otherText)) {
            return "'start frequency' value must be less than 'end frequency' value";
        } else if (!isStart && value < FrequencyParser.parse(otherText)) {
            return "'end frequency' value must be greater than 'start frequency' value";
        }
        return null;
    }
}
