/*
 * Handles the unclog speaker screen's clicks and provides showVolumeDialog, which
 * SpeakerCleanerClickListener also calls. The play path flips fragment.running together with the
 * icon, the footer text and soundGenerator. The dialog reads the last volume from SweepSettings
 * and hands the bar to a VolumeSeekListener holding the player and the text. Closing goes through
 * ActionRunner.
 */
package listeners;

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
import androidx.fragment.app.FragmentActivity;

import com.tallevan.frequency.generator.fragments.UnclogSpeakerFragment;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import actions.ActionRunner;
import app.audio.SweepSettings;
import app.audio.SweepTonePlayer;
import app.listeners.CallbackDispatcher;
import app.listeners.VolumeSeekListener;

import java.util.Locale;

/**
 * Click listener of the unclog speaker screen: kind 1 (the start/stop image) starts or stops the
 * cleaning tone, any other kind (kind 0, the volume button) opens the volume dialog.
 */
public final class UnclogClickListener implements View.OnClickListener {

    /**
     * Picks the action in onClick: 1 toggles the tone, and every other value opens the dialog.
     */
    public final int kind;
    public final UnclogSpeakerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // A volume of 0 blocks starting; only the toast is shown. A running tone still stops.
                if (SweepSettings.getLastVolume() == 0 && !fragment.running) {
                    Toast.makeText(fragment.requireActivity(), "Volume is muted!", Toast.LENGTH_SHORT).show();
                } else if (fragment.running) {
                    // The same idle state the fragment's onPause restores.
                    if (fragment.animator != null) {
                        fragment.animator.end();
                    }
                    fragment.binding.iconView.setImageResource(R.drawable.ic_play);
                    fragment.binding.footerText.setText(fragment.getString(R.string.start));
                    fragment.soundGenerator.stop();
                    fragment.running = false;
                } else {
                    fragment.binding.iconView.setImageResource(R.drawable.ic_stop);
                    fragment.binding.footerText.setText(fragment.getString(R.string.stop));
                    fragment.soundGenerator.start();
                    fragment.running = true;
                }
                return;

            default:
                showVolumeDialog(fragment.requireActivity(), fragment.soundGenerator);
        }
    }

    /**
     * Volume dialog from dialog_audio: the bar (0 to 100) sets the player's volume and saves it as
     * last_volume; OK closes the dialog, which back presses and outside touches cannot.
     */
    public static void showVolumeDialog(final FragmentActivity activity, final SweepTonePlayer player) {
        // The dialog is built on the given activity each time the method is called; nothing is
        // reused between calls.
        final Dialog modalDialog = new Dialog(activity);
        modalDialog.setContentView(R.layout.dialog_audio);

        ConstraintLayout mainLayout = modalDialog.findViewById(R.id.mainLayout);
        TextView volumeTxt = modalDialog.findViewById(R.id.volumeTxt);
        SeekBar volumeBar = modalDialog.findViewById(R.id.volumeBar);
        TextView btnOK = modalDialog.findViewById(R.id.btnOK);

        volumeBar.setMax(100);
        // "%1.0f" prints the volume with no decimals, so a saved 75 shows as "75%".
        volumeTxt.setText(String.format(Locale.getDefault(), "%1.0f", Float.valueOf(SweepSettings.getLastVolume())) + "%");
        // The progress is restored before the listener is attached, so setting the saved value
        // does not fire VolumeSeekListener.
        volumeBar.setProgress(SweepSettings.getLastVolume());
        volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(player, volumeTxt));
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here. It is passed to a CallbackDispatcher that
                // ActionRunner runs for the activity.
                ActionRunner.run(activity, new CallbackDispatcher(modalDialog));
            }
        });
        // With cancel disabled, the OK button is the dialog's only way to close.
        modalDialog.setCancelable(false);

        // 90% of the screen width, centered, on a transparent window background.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        // Uses the whole display's width, not the window's. For example, 1080 pixels gives a width
        // of 972.
        params.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
        params.gravity = Gravity.CENTER;
        // The params object was changed before show, and it is set on the layout again after show
        // so the new width and gravity take effect.
        modalDialog.show();
        mainLayout.setLayoutParams(params);
        Window window = modalDialog.getWindow();
        // getWindow can return null, so the background is set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public UnclogClickListener(UnclogSpeakerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
