/*
 * Turns clicks on the four menu cards into activity launches. setListener stores a
 * HomeFragment.ClickHandlers and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * then points one shared HomeMenuClickListener at those handlers and attaches it to all four
 * cards. When clicked, the listener picks an activity from the view's id and starts it with the
 * handlers' fragment context.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.tallevan.frequency.generator.activities.MultiOscillatorActivity;
import com.tallevan.frequency.generator.activities.SingleOscillatorActivity;
import com.tallevan.frequency.generator.activities.SweepGeneratorActivity;
import com.tallevan.frequency.generator.activities.UnclogSpeakerActivity;
import com.tallevan.frequency.generator.fragments.HomeFragment;
import com.quanefen.ads.views.GenericNativeAdView;
import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.google.android.material.card.MaterialCardView;

import base.HostFragment;

public class HomeMenuBindingImpl extends HomeMenuBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped guidelines and the native view take slots 5 to 8, after the scroll view root
        // in slot 0 and the four cards in slots 1 to 4, giving 9 slots.
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.nativeBottom, 8);
    }
    /**
     * Created on first need and then reused, so all four cards share one instance whose value is
     * updated in place.
     */
    @Nullable
    public HomeMenuClickListener mClickHandler;
    public long mDirtyFlags = -1L;

    public HomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (MaterialCardView) bindings[2]
            , (GenericNativeAdView) bindings[8]
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the cards' tags after mapBindings has placed the cards in slots 1 to 4.
        this.singleCard.setTag(null);
        this.multiCard.setTag(null);
        this.unclogCard.setTag(null);
        this.sweepCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenuClickListener clickListener = null;
        HomeFragment.ClickHandlers listener = this.listener;

        // Either bit rebuilds the click wiring. With a non-null listener the shared instance takes
        // the new value; with null, clickListener stays null and the next block removes every
        // card's listener.
        if (((dirtyFlags & 0x3) != 0) && (listener != null)) {
            clickListener = (mClickHandler == null) ? (mClickHandler = new HomeMenuClickListener()) : mClickHandler;
            clickListener.value = listener;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.singleCard.setOnClickListener(clickListener);
            this.multiCard.setOnClickListener(clickListener);
            this.unclogCard.setOnClickListener(clickListener);
            this.sweepCard.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable HomeFragment.ClickHandlers listener) {
        // Assigned before the flag and the rebind request, so executeBindings reads the new
        // handlers.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Opens the screen that belongs to the clicked card.
    public static class HomeMenuClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before this instance is attached to any card.
         */
        public HomeFragment.ClickHandlers value;

        @Override
        public void onClick(android.view.View view) {
            // Compares the clicked view's id with four menu ids, and any other id does nothing.
            // Each branch starts one activity with an explicit Intent, using the context held by
            // the handlers' fragment.
            HomeFragment.ClickHandlers value = this.value;
            int id = view.getId();
            if (id == R.id.singleOscillator) {
                HostFragment fragment = value.fragment;
                Context context = fragment.context;
                context.startActivity(new Intent(context, SingleOscillatorActivity.class));
            } else if (id == R.id.multiOscillator) {
                HostFragment fragment = value.fragment;
                Context context = fragment.context;
                context.startActivity(new Intent(context, MultiOscillatorActivity.class));
            } else if (id == R.id.unclogSpeaker) {
                HostFragment fragment = value.fragment;
                Context context = fragment.context;
                context.startActivity(new Intent(context, UnclogSpeakerActivity.class));
            } else if (id == R.id.sweepGenerator) {
                HostFragment fragment = value.fragment;
                Context context = fragment.context;
                context.startActivity(new Intent(context, SweepGeneratorActivity.class));
            }
        }
    }
}
