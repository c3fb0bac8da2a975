/*
 * Abstract base for a wave generator screen binding. It exposes the start/stop button, the volume
 * and wave-toggle buttons, and the start, end and duration texts with their containers. It also
 * exposes the frequency digits, the repeat switch and the wave type label, all as final fields.
 * The constructor passes component, root and local field count to ViewDataBinding, then assigns
 * each stored field from its matching argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WaveGeneratorBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStartStop;

  @NonNull
  public final FloatingActionButton btnVolume;

  @NonNull
  public final FloatingActionButton btnWaveToggle;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final AppCompatTextView endFreq;

  @NonNull
  public final ConstraintLayout endFreqContainer;

  @NonNull
  public final TextView frequencyDigits;

  @NonNull
  public final SwitchCompat repeatSwitch;

  @NonNull
  public final AppCompatTextView startFreq;

  @NonNull
  public final ConstraintLayout startFreqContainer;

  @NonNull
  public final TextView waveType;

  /**
   * Several parameters share a type (ConstraintLayout, AppCompatTextView, FloatingActionButton),
   * so an argument out of order still compiles but binds the wrong view; the subclass's casts must
   * follow this exact order.
   */
  public WaveGeneratorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, ImageView btnStartStop, FloatingActionButton btnVolume,
      FloatingActionButton btnWaveToggle, AppCompatTextView duration,
      ConstraintLayout durationContainer, AppCompatTextView durationTxt,
      AppCompatTextView endFreq, ConstraintLayout endFreqContainer, AppCompatTextView endFreqTxt,
      TextView frequencyDigits, GenericNativeAdView nativeBottom, SwitchCompat repeatSwitch,
      AppCompatTextView startFreq, ConstraintLayout startFreqContainer,
      AppCompatTextView startFreqTxt, TextView waveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartStop = btnStartStop;
    this.btnVolume = btnVolume;
    // btnWaveToggle and btnVolume are both FloatingActionButton, so only argument position tells
    // them apart.
    this.btnWaveToggle = btnWaveToggle;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.endFreq = endFreq;
    this.endFreqContainer = endFreqContainer;
    this.frequencyDigits = frequencyDigits;
    this.repeatSwitch = repeatSwitch;
    this.startFreq = startFreq;
    this.startFreqContainer = startFreqContainer;
    this.waveType = waveType;
  }
}
