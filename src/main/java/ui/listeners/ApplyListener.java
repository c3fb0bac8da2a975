/*
 * Handles the OK button of four dialogs: the settings range dialog, the settings step dialog, the
 * single-wave range dialog and a sweep-generator dialog. Each constructor fixes the mode and
 * stores its screen and binding as Object, and onClick casts them back by that mode, so the casts
 * hold only because a mode is set by its matching constructor. The range and step branches check
 * the typed text, write accepted values to Prefs, refresh their screen and dismiss the dialog. On
 * bad input they mark the offending fields with setError and leave the dialog open. The sweep
 * branch hands all work to SweepApplyAction.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.tallevan.frequency.generator.activities.SettingsActivity;
import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import util.FrequencyParser;

import actions.ActionRunner;

import app.databinding.RadioEditBaseBinding;
import app.databinding.RangeDialogBindingBase;
import app.databinding.StepDialogBindingBase;

import java.util.Objects;

import app.listeners.SweepApplyAction;
import app.audio.SweepSettings;
import prefs.Prefs;

public final class ApplyListener implements View.OnClickListener {
    /**
     * Holds a RangeDialogBindingBase for modes 0 and 2, a StepDialogBindingBase for mode 1 and a
     * RadioEditBaseBinding for mode 3.
     */
    public final Object binding;
    public final Dialog dialog;
    /**
     * 0 is the settings range dialog, 1 the settings step dialog, 2 the single-wave range dialog
     * and 3 the sweep dialog; it is set once by the constructor.
     */
    public final int mode;
    /**
     * The SettingsActivity, SingleWaveFragment or SweepGeneratorFragment that owns the dialog,
     * matching the mode.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                RangeDialogBindingBase rangeDialogBindingBase = (RangeDialogBindingBase) this.binding;
                // Throws NullPointerException if the activity was passed as null, before any field
                // is read.
                Objects.requireNonNull(settingsActivity);
                // Validates the start frequency against the allowed range and the end frequency.
                String fromText = rangeDialogBindingBase.fromEditText.getText().toString();
                String toText = rangeDialogBindingBase.toEditText.getText().toString();
                String fromError;
                boolean fromValid;
                if (fromText.isEmpty()) {
                    fromError = "Field is empty.";
                    fromValid = false;
                } else {
                    float fromValue = FrequencyParser.parse(fromText);
                    // Bounds are inclusive: 1 and 22000 pass, while 0.5 and 22001 are rejected.
                    if (fromValue < 1.0f) {
                        fromError = "Value must be greater than 1";
                        fromValid = false;
                    } else if (fromValue > 22000.0f) {
                        fromError = "Value must be less than 22000";
                        fromValid = false;
                    } else if (toText.isEmpty() || !(fromValue > FrequencyParser.parse(toText))) {
                        fromError = "";
                        fromValid = true;
                    } else {
                        fromError = "'start frequency' value must be less than 'end frequency' value";
                        fromValid = false;
                    }
                }
                // Validates the end frequency against the allowed range and the start frequency.
                String toText2 = rangeDialogBindingBase.toEditText.getText().toString();
                String fromText2 = rangeDialogBindingBase.fromEditText.getText().toString();
                String toError;
                boolean toValid;
                if (toText2.isEmpty()) {
                    toError = "Field is empty.";
                    toValid = false;
                } else {
                    // A field whose own range is bad still takes part in the other field's
                    // cross-check. Example: start 0, end 500 flags only the start field, because
                    // 500 >= 0.
                    float toValue = FrequencyParser.parse(toText2);
                    if (toValue < 1.0f) {
                        toError = "Value must be greater than 1";
                        toValid = false;
                    } else if (toValue > 22000.0f) {
                        toError = "Value must be less than 22000";
                        toValid = false;
                    } else if (fromText2.isEmpty() || toValue >= FrequencyParser.parse(fromText2)) {
                        toError = "";
                        toValid = true;
                    } else {
                        toError = "'end frequency' value must be greater than 'start frequency' value";
                        toValid = false;
                    }
                }
                // Both fields are parsed again from the views, so what gets saved is the same text
                // that passed validation.
                if (fromValid && toValid) {
                    long minFrequency = FrequencyParser.parse(rangeDialogBindingBase.fromEditText.getText().toString());
                    long maxFrequency = FrequencyParser.parse(rangeDialogBindingBase.toEditText.getText().toString());
                    Prefs.putLong("min_frequency", minFrequency);
                    Prefs.putLong("max_frequency", maxFrequency);
                    // The summary reads the range back through SweepSettings rather than using the
                    // parsed values. It formats each end with the activity's DecimalFormat in the
                    // form "min - max Hz".
                    String format = settingsActivity.decimalFormat.format(SweepSettings.getMinFrequency());
                    String format2 = settingsActivity.decimalFormat.format(SweepSettings.getMaxFrequency());
                    settingsActivity.binding.rangeSummary.setText(format + " - " + format2 + " Hz");
                    // The dialog is dismissed only on success; the else branch keeps it open so
                    // the user can correct the marked fields.
                    dialog.dismiss();
                } else {
                    if (!fromValid) {
                        rangeDialogBindingBase.fromEditText.setError(fromError);
                    }
                    if (!toValid) {
                        rangeDialogBindingBase.toEditText.setError(toError);
                    }
                }
                return;
            case 1:
                // The default of 100 matches the 100 Hz radio, whose branch only writes the
                // preference.
                long step = 100;
                SettingsActivity settingsActivity2 = (SettingsActivity) this.target;
                StepDialogBindingBase stepDialogBindingBase = (StepDialogBindingBase) this.binding;
                Objects.requireNonNull(settingsActivity2);
                // The radios are tested in this order. If none is checked, nothing is written, and
                // the summary simply shows the stored step again.
                if (stepDialogBindingBase.step1Radio.isChecked()) {
                    step = 1;
                    Prefs.putLong("step", 1);
                } else if (stepDialogBindingBase.step10Radio.isChecked()) {
                    step = 10;
                    Prefs.putLong("step", 10);
                } else if (stepDialogBindingBase.step100Radio.isChecked()) {
                    Prefs.putLong("step", 100L);
                } else if (stepDialogBindingBase.customStepRadio.isChecked()) {
                    String customText = stepDialogBindingBase.customStepEditText.getText().toString();
                    String customError;
                    boolean customValid;
                    if (customText.isEmpty()) {
                        customError = "Field is empty.";
                        customValid = false;
                    } else {
                        float customValue = FrequencyParser.parse(customText);
                        // The custom step accepts the range (0, 22000]. 0 is rejected, unlike the
                        // range fields whose floor is 1, and 22000 itself is accepted.
                        if (customValue <= 0.0f) {
                            customError = "Value must be greater than 0.";
                            customValid = false;
                        } else if (customValue > 22000.0f) {
                            customError = "Value must be less than 22000";
                            customValid = false;
                        } else {
                            customError = "";
                            customValid = true;
                        }
                    }
                    if (!customValid) {
                        stepDialogBindingBase.customStepEditText.setError(customError);
                        // Returning here keeps the dialog open and skips the summary update, so a
                        // bad custom value changes nothing.
                        return;
                    }
                    step = FrequencyParser.parse(stepDialogBindingBase.customStepEditText.getText().toString());
                    Prefs.putLong("step", step);
                }
                // The summary is built from SweepSettings.getStep(), so it shows the stored step
                // rather than the local variable.
                settingsActivity2.binding.stepSummary.setText(settingsActivity2.decimalFormat.format(SweepSettings.getStep()) + " Hz");
                dialog.dismiss();
                return;
            // Uses the same two-sided validation as mode 0; only the success path differs.
            case 2:
                SingleWaveFragment singleWaveFragment = (SingleWaveFragment) this.target;
                RangeDialogBindingBase rangeDialogBindingBase2 = (RangeDialogBindingBase) this.binding;
                Objects.requireNonNull(singleWaveFragment);
                String waveFromText = rangeDialogBindingBase2.fromEditText.getText().toString();
                String waveToText = rangeDialogBindingBase2.toEditText.getText().toString();
                String waveFromError;
                boolean waveFromValid;
                if (waveFromText.isEmpty()) {
                    waveFromError = "Field is empty.";
                    waveFromValid = false;
                } else {
                    float waveFromValue = FrequencyParser.parse(waveFromText);
                    if (waveFromValue < 1.0f) {
                        waveFromError = "Value must be greater than 1";
                        waveFromValid = false;
                    } else if (waveFromValue > 22000.0f) {
                        waveFromError = "Value must be less than 22000";
                        waveFromValid = false;
                    } else if (waveToText.isEmpty() || !(waveFromValue > FrequencyParser.parse(waveToText))) {
                        waveFromError = "";
                        waveFromValid = true;
                    } else {
                        waveFromError = "'start frequency' value must be less than 'end frequency' value";
                        waveFromValid = false;
                    }
                }
                String waveToText2 = rangeDialogBindingBase2.toEditText.getText().toString();
                String waveFromText2 = rangeDialogBindingBase2.fromEditText.getText().toString();
                String waveToError;
                boolean waveToValid;
                if (waveToText2.isEmpty()) {
                    waveToError = "Field is empty.";
                    waveToValid = false;
                } else {
                    float waveToValue = FrequencyParser.parse(waveToText2);
                    if (waveToValue < 1.0f) {
                        waveToError = "Value must be greater than 1";
                        waveToValid = false;
                    } else if (waveToValue > 22000.0f) {
                        waveToError = "Value must be less than 22000";
                        waveToValid = false;
                    } else if (waveFromText2.isEmpty() || waveToValue >= FrequencyParser.parse(waveFromText2)) {
                        waveToError = "";
                        waveToValid = true;
                    } else {
                        waveToError = "'end frequency' value must be greater than 'start frequency' value";
                        waveToValid = false;
                    }
                }
                if (waveFromValid && waveToValid) {
                    long waveMinFrequency = FrequencyParser.parse(rangeDialogBindingBase2.fromEditText.getText().toString());
                    long waveMaxFrequency = FrequencyParser.parse(rangeDialogBindingBase2.toEditText.getText().toString());
                    Prefs.putLong("min_frequency", waveMinFrequency);
                    Prefs.putLong("max_frequency", waveMaxFrequency);
                    // Instead of a text summary, the stored min and max are passed to the
                    // fragment's updateSeekBar.
                    singleWaveFragment.updateSeekBar(SweepSettings.getMinFrequency(), SweepSettings.getMaxFrequency());
                    dialog.dismiss();
                } else {
                    if (!waveFromValid) {
                        rangeDialogBindingBase2.fromEditText.setError(waveFromError);
                    }
                    if (!waveToValid) {
                        rangeDialogBindingBase2.toEditText.setError(waveToError);
                    }
                }
                return;
            // Mode 3 does no validation here. SweepApplyAction receives the fragment, binding and
            // dialog and runs through ActionRunner with the fragment's activity; requireActivity
            // throws IllegalStateException if the fragment is not attached.
            default:
                SweepGeneratorFragment sweepGeneratorFragment = (SweepGeneratorFragment) this.target;
                RadioEditBaseBinding radioEditBaseBinding = (RadioEditBaseBinding) this.binding;
                ActionRunner.run(sweepGeneratorFragment.requireActivity(), new SweepApplyAction(sweepGeneratorFragment, radioEditBaseBinding, dialog));
                return;
        }
    }

    /**
     * Mode 0: the range dialog opened from settings.
     */
    public ApplyListener(SettingsActivity settingsActivity, RangeDialogBindingBase rangeDialogBindingBase, Dialog dialog) {
        this.mode = 0;
        this.target = settingsActivity;
        this.binding = rangeDialogBindingBase;
        this.dialog = dialog;
    }

    /**
     * Mode 1: the step dialog opened from settings.
     */
    public ApplyListener(SettingsActivity settingsActivity, StepDialogBindingBase stepDialogBindingBase, Dialog dialog) {
        this.mode = 1;
        this.target = settingsActivity;
        this.binding = stepDialogBindingBase;
        this.dialog = dialog;
    }

    /**
     * Mode 2: the range dialog of the single-wave screen, which shares the binding type with mode
     * 0.
     */
    public ApplyListener(SingleWaveFragment singleWaveFragment, RangeDialogBindingBase rangeDialogBindingBase, Dialog dialog) {
        this.mode = 2;
        this.target = singleWaveFragment;
        this.binding = rangeDialogBindingBase;
        this.dialog = dialog;
    }

    /**
     * Mode 3: the sweep screen's dialog, whose apply logic lives in SweepApplyAction.
     */
    public ApplyListener(SweepGeneratorFragment sweepGeneratorFragment, RadioEditBaseBinding radioEditBaseBinding, Dialog dialog) {
        this.mode = 3;
        this.target = sweepGeneratorFragment;
        this.binding = radioEditBaseBinding;
        this.dialog = dialog;
    }
}
