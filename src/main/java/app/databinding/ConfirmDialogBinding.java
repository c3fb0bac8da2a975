/*
 * Typed holder for a two-button confirm dialog layout, filled by ConfirmDialogBindingImpl, that
 * exposes the yes and no buttons and the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanefen.ads.views.GenericNativeAdView;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialButton noButton;

    @NonNull
    public final MaterialButton yesButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes every located view in one call but stores only the two buttons and rootLayout; the
     * subclass passes the root itself, slot 0, as rootLayout.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton noButton, MaterialButton yesButton, ConstraintLayout rootLayout, AppCompatTextView confirmDialogText, GenericNativeAdView nativeTop, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.rootLayout = rootLayout;
    }

}
