/*
 * Typed holder for a menu of four cards, plus the click-handler variable that HomeMenuBindingImpl
 * wires to every card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tallevan.frequency.generator.fragments.HomeFragment;
import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeMenuBinding extends ViewDataBinding {

    /**
     * Null until setListener runs. If it is null when executeBindings runs, the cards' click
     * listeners are removed.
     */
    public HomeFragment.ClickHandlers listener;

    @NonNull
    public final MaterialCardView singleCard;

    @NonNull
    public final MaterialCardView multiCard;

    @NonNull
    public final MaterialCardView unclogCard;

    @NonNull
    public final MaterialCardView sweepCard;

    /**
     * Three Guideline and four MaterialCardView parameters share types, so a misordered call
     * compiles but binds the wrong card.
     */
    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, MaterialCardView singleCard, GenericNativeAdView nativeBottom, MaterialCardView multiCard, MaterialCardView unclogCard, MaterialCardView sweepCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleCard = singleCard;
        this.multiCard = multiCard;
        this.unclogCard = unclogCard;
        this.sweepCard = sweepCard;
    }

    public abstract void setListener(HomeFragment.ClickHandlers listener);
}
