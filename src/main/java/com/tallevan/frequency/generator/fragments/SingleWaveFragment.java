/*
 * Single-tone generator screen. A view model scoped to this fragment and a SweepTonePlayer are
 * created in setupViews; the player is seeded with the saved frequency and waveform, and the seek
 * bars and buttons are wired to listener classes that receive this fragment and act on its public
 * fields. The options menu opens a range dialog and a step dialog, each sized to 90% of the screen
 * width with a transparent window background. On pause, the volume is saved, the player is
 * stopped, and the play icon is restored.
 */
package com.tallevan.frequency.generator.fragments;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepSettings;
import app.audio.SweepTonePlayer;
import app.databinding.GeneratorBinding;
import app.databinding.RangeDialogBindingBase;
import app.databinding.StepDialogBindingBase;
import app.listeners.CallbackDispatcher;
import app.listeners.DialogClickListener;
import app.listeners.FrequencySeekListener;
import app.listeners.WaveControlClickListener;

import viewmodel.GeneratorViewModel;

import prefs.Prefs;

import base.HostFragment;

import ui.listeners.ApplyListener;
import ui.listeners.DialogDismissListener;
import ui.listeners.ResetFieldsListener;
import ui.listeners.VisibilityToggleListener;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class SingleWaveFragment extends HostFragment<GeneratorBinding> {


    /**
     * Cleared in onPause together with the play icon, so after a pause it always reads as stopped.
     */
    public boolean playing = false;
    public int waveformIndex = 0;
    /**
     * Created in setupViews; onPause calls stop on it, so setupViews must run first.
     */
    public SweepTonePlayer soundGenerator;
    public GeneratorViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_sine_wave;
    }

    @Override
    public void setupViews() {
        // Scoped to this fragment rather than to the activity, so this screen's volume state is
        // not shared with other fragments.
        this.viewModel = new ViewModelProvider(this).get(GeneratorViewModel.class);
        this.binding.setViewModel(viewModel);
        setHasOptionsMenu(true);
        soundGenerator = new SweepTonePlayer();
        // The player takes the saved frequency without clamping; only the seek bar's display is
        // clamped, in updateSeekBar.
        soundGenerator.frequency = SweepSettings.getLastFrequency();

        viewModel.volume.setValue(SweepSettings.getLastVolume());

        //Wave form index must be 0-2; any other value keeps the player's default
        int lastWaveForm = Prefs.getInt("last_wave_form", 0);
        // For example, a stored 1 sets the square icon and label and player waveform 1.
        switch (lastWaveForm) {
            case 0:
                binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_sine_wave, null));
                binding.startStopText.setText(R.string.sine_wave);
                soundGenerator.waveform = 0;
                break;
            case 1:
                binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_square_wave, null));
                binding.startStopText.setText(R.string.square_wave);
                soundGenerator.waveform = 1;
                break;
            case 2:
                binding.waveToggleButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_sawtooth_wave, null));
                binding.startStopText.setText(R.string.sawtooth_wave);
                soundGenerator.waveform = 2;
                break;
        }
        // One listener instance serves both the frequency and volume seek bars.
        FrequencySeekListener frequencySeekListener = new FrequencySeekListener(this);
        binding.frequencySeekBar.setOnSeekBarChangeListener(frequencySeekListener);
        binding.volumeSeekBar.setOnSeekBarChangeListener(frequencySeekListener);


        // The range is read once here and passed to updateSeekBar to set the seek bar's span.
        final long maxFrequency = SweepSettings.getMaxFrequency();
        final long minFrequency = SweepSettings.getMinFrequency();

        //Set the max progress value and current progress value at the beginning
        updateSeekBar(minFrequency, maxFrequency);
        binding.volumeSeekBar.setProgress(SweepSettings.getLastVolume());

        // Set a click listener to the play button
        binding.startStopIcon.setOnClickListener(new WaveControlClickListener(this, 0));
        // Each button gets its own WaveControlClickListener, built with a distinct number from 0
        // to 3.
        binding.waveToggleButton.setOnClickListener(new WaveControlClickListener(this, 1));
        binding.stepUpButton.setOnClickListener(new WaveControlClickListener(this,2));
        binding.stepDownButton.setOnClickListener(new WaveControlClickListener(this,3));
        // The volume LiveData is observed for the view's lifetime, and changes are handed to
        // CallbackDispatcher.
        viewModel.volume.observe(getViewLifecycleOwner(), new CallbackDispatcher(this));
    }

    /**
     * Range and step open their dialogs and return true to consume the selection; any other item
     * returns false so other handlers can take it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.range) {
            Dialog dialog = new Dialog(requireContext());
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            // Inflated with no parent, so the root only gets layout params when setContentView
            // attaches it.
            RangeDialogBindingBase dialogLayoutBinding = (RangeDialogBindingBase) ViewDataBinding.inflateInternal(inflater,
                    R.layout.dialog_range, null, false, null);


            // The dialog places the root inside its FrameLayout content area, which is why the
            // params below can be cast to FrameLayout.LayoutParams.
            dialog.setContentView(dialogLayoutBinding.rootLayout);

            // The fields are prefilled with the current stored range.
            dialogLayoutBinding.fromEditText.setText(String.valueOf(SweepSettings.getMinFrequency()));
            dialogLayoutBinding.toEditText.setText(String.valueOf(SweepSettings.getMaxFrequency()));

            // Set click listeners for dialog buttons
            dialogLayoutBinding.okButton.setOnClickListener(new ApplyListener(this, dialogLayoutBinding, dialog));

            dialogLayoutBinding.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 4));

            // Reset only touches the dialog's fields through its binding.
            dialogLayoutBinding.resetButton.setOnClickListener(new ResetFieldsListener(dialogLayoutBinding, 1));

            // Set the desired width and gravity
            int desiredWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogLayoutBinding.rootLayout.getLayoutParams();

            layoutParams.width = desiredWidth;
            layoutParams.gravity = Gravity.CENTER;
            dialog.show();
            dialogLayoutBinding.rootLayout.setLayoutParams(layoutParams);
            // Make the dialog background transparent to hide the default backdrop
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return true;

        }

        if (id == R.id.step) {
            Dialog dialog = new Dialog(requireContext());
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            StepDialogBindingBase dialogView = (StepDialogBindingBase) ViewDataBinding.inflateInternal(inflater,
                    R.layout.dialog_step, null, false, null);
            dialog.setContentView(dialogView.rootLayout);

            // The separator comes from the default locale, so the allowed characters are digits
            // plus, for example, '.' or ','.
            char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            String allowedCharacters = "0123456789" + decimalSeparator;

            KeyListener keyListener = DigitsKeyListener.getInstance(allowedCharacters);
            dialogView.customStepEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

            // Set after the input type, so this digit filter decides which characters can be
            // typed.
            dialogView.customStepEditText.setKeyListener(keyListener);
            // A stored step of 1, 10 or 100 checks the matching preset; any other value, for
            // example 25, checks the custom radio and shows 25 in the visible edit text.
            long currentStep = SweepSettings.getStep();

            if (Math.abs(currentStep - 1F) < 0.00001) {
                dialogView.step1Radio.setChecked(true);
            } else if (Math.abs(currentStep - 10) < 0.00001) {
                dialogView.step10Radio.setChecked(true);
            } else if (Math.abs(currentStep - 100) < 0.00001) {
                dialogView.step100Radio.setChecked(true);
            } else {
                dialogView.customStepRadio.setChecked(true);
                dialogView.customStepEditText.setText(String.valueOf(SweepSettings.getStep()));
                dialogView.customStepEditText.setVisibility(View.VISIBLE);

            }


            // Each radio gets its own VisibilityToggleListener, built with a distinct number from
            // 4 to 7.
            dialogView.customStepRadio.setOnClickListener(new VisibilityToggleListener(dialogView, 4));
            dialogView.step1Radio.setOnClickListener(new VisibilityToggleListener(dialogView, 5));
            dialogView.step10Radio.setOnClickListener(new VisibilityToggleListener(dialogView, 6));
            dialogView.step100Radio.setOnClickListener(new VisibilityToggleListener(dialogView, 7));
            // Reading and applying the step is handed to DialogClickListener along with the
            // dialog.
            dialogView.okButton.setOnClickListener(new DialogClickListener(dialogView, dialog));
            dialogView.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 3));
            // Set the desired width and gravity
            int desiredWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogView.rootLayout.getLayoutParams();

            layoutParams.width = desiredWidth;
            layoutParams.gravity = Gravity.CENTER;

            dialog.show();
            dialogView.rootLayout.setLayoutParams(layoutParams);
            // Make the dialog background transparent to hide the default backdrop
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Save the current volume value
        Integer volume = viewModel.volume.getValue();
        Prefs.putInt("last_volume", volume == null ? 0 : volume.intValue());
        binding.startStopIcon.setImageResource(R.drawable.ic_play);
        soundGenerator.stop();
        playing = false;
    }

    /**
     * Called because setupViews enabled the options menu; the range and step item ids handled
     * above come from this menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.more_tab_menu, menu);
    }


    //Clamps the last frequency into the range and shows it on the seek bar
    public final void updateSeekBar(final long minFrequency, final long maxFrequency) {

        long currentFrequency;

        // With min 20 and max 20000, a saved 25000 becomes 20000 and a saved 5 becomes 20;
        // anything in between is kept as is.
        if (SweepSettings.getLastFrequency() > maxFrequency) {
            currentFrequency = maxFrequency;
        } else {
            currentFrequency = Math.max(SweepSettings.getLastFrequency(), minFrequency);
        }

        // The seek bar starts at 0, so frequencies are shifted down by min. For example, 1000 Hz
        // in the range 20 to 20000 gives progress 980 out of 19980.
        binding.frequencySeekBar.setMax((int) (maxFrequency - minFrequency));
        binding.frequencySeekBar.setProgress((int) (currentFrequency - minFrequency));

        // Width 1 adds no padding; the default locale decides the digits used.
        String formattedInteger = String.format(Locale.getDefault(), "%1d", currentFrequency);
        binding.frequencyDigits.setText(formattedInteger);
    }

}
