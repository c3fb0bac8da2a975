/*
 * Abstract holder of three views, filled once by a concrete subclass through the constructor. The
 * fields are public and final, so the screen reads them directly and assigns its own listeners and
 * texts.
 */
package b2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding type of SpeakerCleanerFragment (another version's screen, with no layout mapped to it
 * here): the volume button, the start/stop image and its label.
 */
public abstract class SpeakerCleanerBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The three parameters have different view types, so a subclass passing them in the wrong
     * order fails to compile.
     */
    public SpeakerCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton actionButton, AppCompatImageView playButton, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.playButton = playButton;
        this.statusText = statusText;
    }
}
