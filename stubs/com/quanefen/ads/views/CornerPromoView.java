// Stand-in for the ads module's corner promo view: while attached it observes whether ads are
// enabled (a CallbackDispatcher kind 3 observer); it shows a stored corner promo when they are and
// hides when they are not or no promo is stored. A click opens the promo's store page.
package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.quanefen.ads.model.PromoApp;

import app.listeners.CallbackDispatcher;
import app.listeners.DialogClickListener;
import binding.LayoutCornerBinding;
import promo.PromoRepository;

public class CornerPromoView extends FrameLayout {
    /** Visibility of the view until a promo is shown. */
    public static final int defaultState = View.GONE;

    public final LayoutCornerBinding binding;
    private final CallbackDispatcher adsObserver = new CallbackDispatcher(this);

    public CornerPromoView(Context context) {
        this(context, null);
    }

    public CornerPromoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View corner = LayoutInflater.from(context).inflate(R.layout.layout_corner, this, false);
        addView(corner);
        binding = new LayoutCornerBinding(null, corner);
        setVisibility(defaultState);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PromoRepository.adsEnabled.observeForever(adsObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        PromoRepository.adsEnabled.removeObserver(adsObserver);
        super.onDetachedFromWindow();
    }

    public void show(PromoApp promoApp) {
        binding.cornerPromoName.setText(promoApp.name);
        setOnClickListener(new DialogClickListener(promoApp, this));
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setOnClickListener(null);
        setVisibility(View.GONE);
    }
}
