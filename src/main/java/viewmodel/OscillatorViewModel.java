/*
 * Keeps playing, frequency, volume and wave type LiveData for three channels. The *For methods
 * pick a channel's object by index, and the public getters return those same objects as read-only
 * LiveData for the wave views. increment and decrement change a channel's frequency by
 * SweepSettings.getStep and clamp it to the slider bounds.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.audio.SweepSettings;
import com.tallevan.frequency.generator.views.WaveType;

/**
 * State of the three oscillator channels of the multi-oscillator screen, shared by the activity,
 * the container fragment and the three pages. Channel 0 uses the default fields, channels 1 and 2
 * their own. Frequencies are in hertz, volumes are percentages (0 to 100).
 */
public class OscillatorViewModel extends ViewModel {
    // The bounds of the frequency sliders in fragment_oscillator.
    public static final float MIN_FREQUENCY = 1f;
    /**
     * The same value as AppPrefs' default max_frequency.
     */
    public static final float MAX_FREQUENCY = 22000f;

    public final MutableLiveData<Boolean> firstOscillatorOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> secondOscillatorOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> thirdOscillatorOn = new MutableLiveData<>(false);

    // The pages' names for the same playing states.
    public final MutableLiveData<Boolean> playingDefault = firstOscillatorOn;
    public final MutableLiveData<Boolean> playingChannel1 = secondOscillatorOn;
    public final MutableLiveData<Boolean> playingChannel2 = thirdOscillatorOn;

    /**
     * Frequencies start at MIN_FREQUENCY, volumes at 0 and wave types at SINE.
     */
    public final MutableLiveData<Float> frequencyDefault = new MutableLiveData<>(MIN_FREQUENCY);
    public final MutableLiveData<Float> frequencyChannel1 = new MutableLiveData<>(MIN_FREQUENCY);
    public final MutableLiveData<Float> frequencyChannel2 = new MutableLiveData<>(MIN_FREQUENCY);

    public final MutableLiveData<Float> volumeDefault = new MutableLiveData<>(0f);
    public final MutableLiveData<Float> volumeChannel1 = new MutableLiveData<>(0f);
    public final MutableLiveData<Float> volumeChannel2 = new MutableLiveData<>(0f);

    public final MutableLiveData<WaveType> waveTypeDefault = new MutableLiveData<>(WaveType.SINE);
    public final MutableLiveData<WaveType> waveTypeChannel1 = new MutableLiveData<>(WaveType.SINE);
    public final MutableLiveData<WaveType> waveTypeChannel2 = new MutableLiveData<>(WaveType.SINE);

    public MutableLiveData<Boolean> playingFor(int channel) {
        // Any index other than 1 or 2, including 0, 3 or a negative, selects the default channel.
        // The other *For methods use the same rule.
        return channel == 1 ? playingChannel1 : channel == 2 ? playingChannel2 : playingDefault;
    }

    public MutableLiveData<Float> frequencyFor(int channel) {
        return channel == 1 ? frequencyChannel1 : channel == 2 ? frequencyChannel2 : frequencyDefault;
    }

    public MutableLiveData<Float> volumeFor(int channel) {
        return channel == 1 ? volumeChannel1 : channel == 2 ? volumeChannel2 : volumeDefault;
    }

    public MutableLiveData<WaveType> waveTypeFor(int channel) {
        return channel == 1 ? waveTypeChannel1 : channel == 2 ? waveTypeChannel2 : waveTypeDefault;
    }

    public LiveData<Float> getFrequency(int index) {
        return frequencyFor(index);
    }

    /**
     * The volume of a channel as a whole percentage, as it is saved.
     */
    public int getVolume(int index) {
        Float volume = volumeFor(index).getValue();
        // Rounds half up, so 49.5 gives 50. An unset volume gives 0.
        return volume == null ? 0 : Math.round(volume);
    }

    /**
     * The wave views draw the volume percentage as their amplitude.
     */
    public LiveData<Float> getAmplitude(int index) {
        // Returns the same object as the channel's volume, so a volume change redraws the
        // amplitude with no extra wiring.
        return volumeFor(index);
    }

    public LiveData<WaveType> getWaveType(int index) {
        return waveTypeFor(index);
    }

    /**
     * A wave view moves while its channel plays.
     */
    public LiveData<Boolean> getWaveEnabled(int index) {
        // The same object as the channel's playing state, so starting or stopping a channel also
        // starts or stops its wave.
        return playingFor(index);
    }

    public void stopChannel(int channel) {
        // setValue must run on the main thread, unlike the posted frequency changes below.
        playingFor(channel).setValue(false);
    }

    /**
     * Raises the channel's frequency by the step from the settings, up to MAX_FREQUENCY. Called
     * from a timer thread too, so the value is posted.
     */
    public void increment(int channel) {
        MutableLiveData<Float> frequency = frequencyFor(channel);
        Float value = frequency.getValue();
        // An unset frequency counts as MIN_FREQUENCY.
        float current = value == null ? MIN_FREQUENCY : value;
        // For example, 21995 plus a step of 10 gives min(22000, 22005), which is 22000.
        frequency.postValue(Math.min(MAX_FREQUENCY, current + SweepSettings.getStep()));
    }

    /**
     * Lowers the channel's frequency by the step from the settings, down to MIN_FREQUENCY.
     */
    public void decrement(int channel) {
        MutableLiveData<Float> frequency = frequencyFor(channel);
        Float value = frequency.getValue();
        float current = value == null ? MIN_FREQUENCY : value;
        // For example, 5 minus a step of 10 gives max(1, -5), which is 1.
        frequency.postValue(Math.max(MIN_FREQUENCY, current - SweepSettings.getStep()));
    }
}
