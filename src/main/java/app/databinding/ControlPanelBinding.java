/*
 * Typed holder for a panel layout that publishes an icon, a floating action button and title,
 * subtitle and footer texts as final fields; it declares no bindable variables, so callers set
 * these views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ControlPanelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * iconView and volumeInfoBtn are both AppCompatImageView and three parameters are
     * AppCompatTextView, so a misordered call still compiles but binds the wrong views.
     */
    public ControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, FloatingActionButton actionButton, AppCompatTextView titleText, AppCompatImageView volumeInfoBtn, AppCompatTextView subtitleText, GenericNativeAdView nativeAd, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
