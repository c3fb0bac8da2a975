/*
 * Handles the sweep screen's buttons, with the kind given at construction choosing the action:
 * start or stop a frequency sweep, cycle the waveform, open the duration dialog, or open a volume
 * dialog. Starting builds a ValueAnimator from the saved start frequency to the saved end
 * frequency and attaches the sweep's listeners to it. The fragment's running flag, animator and
 * generator hold the state that the start and stop paths toggle. Kinds 2 to 4 share one action,
 * and any kind above 4 opens the volume dialog.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import prefs.Prefs;
import ui.listeners.ConfirmClickListener;

import java.util.Locale;

public final class SweepClickListener implements View.OnClickListener {

    public final int kind;
    public final SweepGeneratorFragment fragment;

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                // A volume of 0 blocks starting; only the toast is shown. A running sweep still stops.
                if(SweepSettings.getLastVolume() == 0 && !fragment.running)
                {
                    Toast.makeText(fragment.requireActivity(),  "Volume is muted!",  Toast.LENGTH_SHORT).show();
                } else {
                    // Stopping resets the icon, halts the generator, ends the animator if one
                    // exists and then clears running.
                    if (fragment.running) {
                        fragment.binding.btnStartStop.setImageResource(R.drawable.ic_play);
                        fragment.soundGenerator.stop();
                        if (fragment.animator != null) {
                            fragment.animator.end();
                        }
                        fragment.running = false;
                    } else {
                        // Starting replaces any previous animator with a new one, and running is
                        // set last, after the generator starts.
                        fragment.binding.btnStartStop.setImageResource(R.drawable.ic_stop);

                        float startFreq = SweepSettings.getStartFrequency();
                        float endFreq = SweepSettings.getEndFrequency();
                        long duration = SweepSettings.getSweepDuration();

                        fragment.animator = ValueAnimator.ofFloat(startFreq, endFreq);
                        // The duration is stored in seconds and the animator takes milliseconds,
                        // so 5 becomes 5000.
                        fragment.animator.setDuration(duration * 1000);
                        // Both listeners are attached before start, so they receive the sweep from
                        // its first frame.
                        fragment.animator.addListener(new SweepAnimatorListener(fragment));
                        fragment.animator.addUpdateListener(new SweepUpdateListener(fragment));
                        // A repeating sweep loops until it is stopped; otherwise it plays once.
                        fragment.animator.setRepeatCount(SweepSettings.isSweepRepeat() ? ValueAnimator.INFINITE : 0);
                        fragment.animator.start();

                        fragment.soundGenerator.start();
                        fragment.running = true;
                    }
                }
                return;

            case 1:
                // Cycle sine -> square -> sawtooth -> sine.
                int waveForm = fragment.soundGenerator.waveform;
                // A waveform value outside 0–2 matches no branch, leaving the button, label and
                // preference unchanged.
                if (waveForm == 0) {
                    fragment.binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_square_wave, null));
                    fragment.soundGenerator.waveform = 1;
                    fragment.binding.waveType.setText(R.string.square_wave);
                    // Each step also saves the new waveform under last_wave_form.
                    Prefs.putInt("last_wave_form", 1);
                } else if (waveForm == 1) {
                    fragment.binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_sawtooth_wave, null));
                    fragment.soundGenerator.waveform = 2;
                    fragment.binding.waveType.setText(R.string.sawtooth_wave);
                    Prefs.putInt("last_wave_form", 2);
                } else if (waveForm == 2) {
                    fragment.binding.btnWaveToggle.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_sine_wave, null));
                    fragment.soundGenerator.waveform = 0;
                    fragment.binding.waveType.setText(R.string.sine_wave);
                    Prefs.putInt("last_wave_form", 0);
                }
                return;

            case 2:
                // Kinds 2, 3 and 4 all open the same duration dialog.
                fragment.showDurationDialog();
                return;

            case 3:
                fragment.showDurationDialog();
                return;

            case 4:
                fragment.showDurationDialog();
                return;

            default:
                // Any other kind builds a volume dialog that shows the saved volume on a 0–100
                // scale.
                Dialog modalDialog = new Dialog(fragment.requireContext());
                modalDialog.setContentView(R.layout.dialog_audio);

                ConstraintLayout mainLayout = modalDialog.findViewById(R.id.mainLayout);

                TextView volumeTxt = modalDialog.findViewById(R.id.volumeTxt);
                SeekBar volumeBar = modalDialog.findViewById(R.id.volumeBar);
                TextView btnOK = modalDialog.findViewById(R.id.btnOK);

                volumeBar.setMax(100);
                // The label formats the saved volume with no decimals, so 75 shows as 75%.
                volumeTxt.setText(String.format(Locale.getDefault(),  "%1.0f", Float.valueOf(SweepSettings.getLastVolume())) + "%");
                // This first setProgress runs before the listener is attached, so it doesn't reach
                // VolumeSeekListener; the call after attaching passes the same value.
                volumeBar.setProgress(SweepSettings.getLastVolume());
                volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(fragment, volumeTxt));
                volumeBar.setProgress(SweepSettings.getLastVolume());

                // The OK button gets a ConfirmClickListener holding both the fragment and this
                // dialog.
                btnOK.setOnClickListener(new ConfirmClickListener(fragment, modalDialog));

                // Back presses and outside touches don't dismiss the dialog.
                modalDialog.setCancelable(false);

                // This takes 90% of the full display width, so 1080 pixels gives 972.
                int desiredDialogWith = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);

                // Center the layout at 90% of the screen width
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                params.width = desiredDialogWith;
                params.gravity = Gravity.CENTER;
                modalDialog.show();
                mainLayout.setLayoutParams(params);

                Window window = modalDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the layout's own drawing visible
                    // around the narrowed content.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return;
        }
    }

    public SweepClickListener(SweepGeneratorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
