/*
 * Per-channel oscillator screen: it reads its channel from its arguments, shares an
 * activity-scoped view model with other instances, and drives its own SweepTonePlayer through
 * ParamObserver callbacks on that channel's frequency, volume, playing flag and wave type.
 * Channels 1 and 2 select their own LiveData fields, and any other value uses the default set. The
 * last frequency and volume come from preferences keyed by channel.
 */
package app.listeners;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepTonePlayer;
import base.HostFragment;
import app.databinding.SliderPanelBindingBase;
import prefs.Prefs;
import viewmodel.OscillatorViewModel;

public class OscillatorFragment extends HostFragment<SliderPanelBindingBase> {
    /**
     * Serves as the mode of the first listener and observer, and as the default volume when none
     * is saved.
     */
    public static final int defaultMode = 0;
    public int channel = 0;
    public OscillatorViewModel viewModel;
    public SweepTonePlayer oscillator;

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the player and clearing this channel's playing flag keeps sound from running
        // after the screen stops; the view model is then told to stop the channel too.
        oscillator.stop();
        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).setValue(false);
        viewModel.stopChannel(channel);
    }

    @Override
    public void setupViews() {
        oscillator = new SweepTonePlayer();
        final Bundle args = getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        // ARG_PARAM1 supplies the channel, and a missing key yields 0, which selects the default
        // set.
        this.channel = args.getInt("ARG_PARAM1");

        // Инициализация ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(OscillatorViewModel.class);
        // The binding gets the channel and the view model so the layout can address the right
        // fields.
        binding.setCurrentValue(channel);
        binding.setViewModel(viewModel);

        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).setValue(false);

        // Начальная настройка длинных нажатий
        binding.setRightLongClickListener(new RepeatLongClickListener(this, defaultMode));
        // The mode 0 listener schedules repeated increments and the mode 1 listener repeated
        // decrements, every 100 ms while the button is held.
        binding.setLeftLongClickListener(new RepeatLongClickListener(this, 1));

        // Подписка на изменения частоты, громкости, типа волны и состояния воспроизведения
        viewModel.frequencyFor(this.channel).observe(getViewLifecycleOwner(), new ParamObserver(this, defaultMode));

        // Observer modes 0 to 3 stand for frequency, volume, playing flag and wave type;
        // ParamObserver applies each change to this fragment's player.
        viewModel.volumeFor(this.channel).observe(getViewLifecycleOwner(), new ParamObserver(this, 1));

        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).observe(getViewLifecycleOwner(), new ParamObserver(this, 2));

        viewModel.waveTypeFor(this.channel).observe(getViewLifecycleOwner(), new ParamObserver(this, 3));


        String freqKey = "last_frequency" + this.channel;
        // The key is the prefix plus the channel, so channel 2 reads "last_frequency2"; with
        // nothing saved, the frequency starts at 1.0.
        float freqCache = Prefs.getPreferences().getFloat(freqKey, 1.0f);
        // Each channel writes only its own field.
        if (this.channel == 1) {
            viewModel.frequencyChannel1.setValue(freqCache);
        } else if (this.channel == 2) {
            viewModel.frequencyChannel2.setValue(freqCache);
        } else {
            viewModel.frequencyDefault.setValue(freqCache);
        }


        // Чтение и установка значения громкости из SharedPreferences
        String volKey = "last_volume" + this.channel;
        // Volume is stored as an int and widened to float; with nothing saved it is 0.
        float volCache = Prefs.getInt(volKey, defaultMode);
        if (this.channel == 1) {
            viewModel.volumeChannel1.setValue(volCache);
        } else if (this.channel == 2) {
            viewModel.volumeChannel2.setValue(volCache);
        } else {
            viewModel.volumeDefault.setValue(volCache);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_oscillator;
    }
}
