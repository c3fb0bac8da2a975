/*
 * Handles the speaker cleaner's two buttons. The play button flips fragment.isPlaying together
 * with the play icon, the status text and the oscillator, so all four always change together. The
 * other button reuses UnclogClickListener's volume dialog on the same oscillator.
 */
package c2;

import android.view.View;
import android.widget.Toast;

import com.tallevan.frequency.generator.fragments.SpeakerCleanerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import e2.AppPrefs;
import listeners.UnclogClickListener;

/**
 * SpeakerCleanerFragment's click listener: kind 1 (playButton) starts or stops the oscillator, any
 * other kind (kind 0, actionButton) opens the volume dialog.
 */
public final class SpeakerCleanerClickListener implements View.OnClickListener {

    public final int kind;
    public final SpeakerCleanerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // A saved volume of 0 blocks starting only. A tone that is already playing fails
                // this test because of !isPlaying, so it can still be stopped.
                if (AppPrefs.getVolume() == 0 && !fragment.isPlaying) {
                    Toast.makeText(fragment.requireActivity(), "Volume is muted!", Toast.LENGTH_SHORT).show();
                } else if (fragment.isPlaying) {
                    // The animator can be null, so it is checked before being ended. Ending it
                    // stops the animation before the icon and text return to the idle state.
                    if (fragment.animator != null) {
                        fragment.animator.end();
                    }
                    fragment.binding.playButton.setImageResource(R.drawable.ic_play);
                    fragment.binding.statusText.setText(fragment.getString(R.string.start));
                    fragment.oscillator.stop();
                    fragment.isPlaying = false;
                } else {
                    fragment.binding.playButton.setImageResource(R.drawable.ic_stop);
                    fragment.binding.statusText.setText(fragment.getString(R.string.stop));
                    fragment.oscillator.start();
                    fragment.isPlaying = true;
                }
                return;

            // Kind 0 and every kind other than 1 open the dialog.
            default:
                UnclogClickListener.showVolumeDialog(fragment.requireActivity(), fragment.oscillator);
        }
    }

    public SpeakerCleanerClickListener(SpeakerCleanerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
