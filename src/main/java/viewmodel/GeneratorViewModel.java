/*
 * Holds three LiveData values that the single oscillator screen sets and observes. All three start
 * unset, so getValue returns null until the first write.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the single oscillator screen: the volume bar's value (0 to 100), whether the wave view
 * animates, and whether the tone is playing.
 */
public class GeneratorViewModel extends ViewModel {
    public final MutableLiveData<Integer> volume = new MutableLiveData<>();
    public final MutableLiveData<Boolean> waveEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playingState = new MutableLiveData<>();
}
