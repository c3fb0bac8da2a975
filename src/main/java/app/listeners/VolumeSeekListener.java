/*
 * Pushes each bar position to three places in order: the label, the saved last_volume preference
 * and the player. The fragment constructor reads soundGenerator once at construction, so a later
 * replacement of that field is not seen by this listener.
 */
package app.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.SweepTonePlayer;

import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;

import prefs.Prefs;

import java.util.Locale;

/**
 * The volume dialog's bar: its value is shown as a percentage, saved as last_volume and given to the
 * player (the sweep's, or the unclog screen's).
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SweepTonePlayer player;
    public final TextView volumeTxt;

    public VolumeSeekListener(SweepGeneratorFragment fragment, TextView volumeTxt) {
        this(fragment.soundGenerator, volumeTxt);
    }

    public VolumeSeekListener(SweepTonePlayer player, TextView volumeTxt) {
        this.player = player;
        this.volumeTxt = volumeTxt;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a programmatic setProgress also saves and applies the value.
        // A progress of 50 shows as "50%".
        volumeTxt.setText(String.format(Locale.getDefault(), "%1.0f", Float.valueOf(progress)) + "%");
        Prefs.putInt("last_volume", progress);
        player.setVolume(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        //nothing to do
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        //nothing to do
    }
}
