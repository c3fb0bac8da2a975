// Stand-in for the unserved androidx.databinding:databinding-adapters library's SeekBar listener
// (what SeekBarBindingAdapter sets for onStartTrackingTouch, progressAttrChanged,
// onStopTrackingTouch and onProgressChanged): forwards the bar's events and tells the inverse
// binding when the progress moves.
package adapters;

import android.widget.SeekBar;

import androidx.databinding.InverseBindingListener;

public class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public interface OnStartTrackingTouch {
        void onStartTrackingTouch(SeekBar seekBar);
    }

    public interface OnStopTrackingTouch {
        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnProgressChanged {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }

    private final OnStartTrackingTouch start;
    private final InverseBindingListener attrChanged;
    private final OnStopTrackingTouch stop;
    private final OnProgressChanged changed;

    public SeekBarChangeAdapter(OnStartTrackingTouch start, InverseBindingListener attrChanged,
            OnStopTrackingTouch stop, OnProgressChanged changed) {
        this.start = start;
        this.attrChanged = attrChanged;
        this.stop = stop;
        this.changed = changed;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (changed != null) {
            changed.onProgressChanged(seekBar, progress, fromUser);
        }
        if (attrChanged != null) {
            attrChanged.onChange();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (start != null) {
            start.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (stop != null) {
            stop.onStopTrackingTouch(seekBar);
        }
    }
}
