package app.listeners;

import android.os.Bundle;

import androidx.appcompat.widget.z_2;
import androidx.lifecycle.d0_2;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import app.audio.SweepTonePlayer;
import app.base.HostFragment;
import app.databinding.SliderPanelBindingBase;
import app.prefs.Prefs;
import app.viewmodel.OscillatorViewModel;

/**
 * One oscillator channel. Channel 1 and 2 use their own viewModel fields and every other value
 * uses the default fields.
 */
public class OscillatorFragment extends HostFragment<SliderPanelBindingBase> {
    public static final int defaultMode = 0;
    public int channel = 0;
    public OscillatorViewModel viewModel;
    public SweepTonePlayer oscillator;

    /**
     * Stops sound and marks this channel not playing before the viewModel stops the channel.
     */
    @Override
    public void N() {
        W = true;
        oscillator.stop();
        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).k(false);
        viewModel.stopChannel(channel);
    }

    @Override
    public void e0() {
        oscillator = new SweepTonePlayer();
        final Bundle args = y;
        // Without an arguments Bundle the fragment cannot learn its channel, so this throws.
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        // A missing key yields 0, which selects the default fields.
        this.channel = args.getInt("ARG_PARAM1");

        // Инициализация ViewModel
        viewModel = new d0_2(T()).a(OscillatorViewModel.class);
        binding.setCurrentValue(channel);
        binding.setViewModel(viewModel);

        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).k(false);

        // Начальная настройка длинных нажатий
        binding.setRightLongClickListener(new RepeatLongClickListener(this, defaultMode));
        binding.setLeftLongClickListener(new RepeatLongClickListener(this, 1));

        // Подписка на изменения частоты, громкости, типа волны и состояния воспроизведения
        viewModel.frequencyFor(this.channel).e(o0, new ParamObserver(this, defaultMode));

        viewModel.volumeFor(this.channel).e(o0, new ParamObserver(this, 1));

        (channel == 1 ? viewModel.playingChannel1 : channel == 2 ? viewModel.playingChannel2 : viewModel.playingDefault).e(o0, new ParamObserver(this, 2));

        viewModel.waveTypeFor(this.channel).e(o0, new ParamObserver(this, 3));


        String freqKey = z_2.a("last_frequency", this.channel);
        // Frequency falls back to 1.0 when nothing is stored.
        float freqCache = Prefs.prefs().getFloat(freqKey, 1.0f);
        // Channel 1 writes both channel fields and every channel writes the default field, so the
        // last writer wins.
        if (this.channel == 1) {
            viewModel.frequencyChannel1.k(freqCache);
            viewModel.frequencyChannel2.k(freqCache);
        } else if (this.channel == 2) {
            viewModel.frequencyChannel2.k(freqCache);
        }
        viewModel.frequencyDefault.k(freqCache);


        // Чтение и установка значения громкости из SharedPreferences
        String volKey = "last_volume" + this.channel;
        float volCache = Prefs.getFloatPref(volKey, defaultMode);
        if (this.channel == 1) {
            viewModel.volumeChannel1.k(volCache);
            viewModel.volumeChannel2.k(volCache);
        } else if (this.channel == 2) {
            viewModel.volumeChannel2.k(volCache);
        }

        viewModel.volumeDefault.k(volCache);

    }


    @Override
    public int d0() {
        return R.layout.fragment_oscillator;
    }
}
