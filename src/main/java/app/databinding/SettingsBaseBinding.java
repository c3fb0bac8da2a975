/*
 * Abstract base for a settings screen binding. It exposes the title, two dividers, the range and
 * step summaries and cards, the dark-mode switch and the toolbar as final fields. The constructor
 * passes component, root and local field count to ViewDataBinding, then stores the views a
 * subclass cast from its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView rangeSummary;

  @NonNull
  public final AppCompatTextView stepSummary;

  @NonNull
  public final CardView rangeCardView;

  @NonNull
  public final CardView stepCardView;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the subclass's casts; several arguments share CardView or
   * AppCompatTextView, so a misordered one compiles and binds the wrong view.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTitle, View divider, View divider2, CardView generalCardView,
      GenericNativeAdView nativeBottom, AppCompatTextView rangeSummary,
      AppCompatTextView stepSummary, CardView rangeCardView, CardView stepCardView,
      AppCompatTextView subTitle, AppCompatTextView subTitle2, SwitchCompat switchDarkMode,
      CardView theme, CardView themeCardView, AppCompatTextView title, AppCompatTextView title2,
      Toolbar toolbar, ConstraintLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.divider = divider;
    this.divider2 = divider2;
    this.rangeSummary = rangeSummary;
    this.stepSummary = stepSummary;
    this.rangeCardView = rangeCardView;
    this.stepCardView = stepCardView;
    // The switchDarkMode argument is stored under the name darkModeSwitch, and callers reach the
    // switch through that field.
    this.darkModeSwitch = switchDarkMode;
    this.toolbar = toolbar;
  }
}
