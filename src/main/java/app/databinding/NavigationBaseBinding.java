/*
 * Holds the drawer menu's text views for a concrete binding subclass, which finds them and passes
 * them in. The fields are public and final, so screens attach click handlers straight to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the drawer menu: the seven navigation entries, each set once in the constructor.
 */
public abstract class NavigationBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView navFaq;

    @NonNull
    public final AppCompatTextView navMoreApps;

    @NonNull
    public final AppCompatTextView navPrivacyPolicy;

    @NonNull
    public final AppCompatTextView navQuit;

    @NonNull
    public final AppCompatTextView navRate;

    @NonNull
    public final AppCompatTextView navSettings;

    @NonNull
    public final AppCompatTextView navShare;

    /**
     * The views arrive in the order faq, more apps, privacy policy, quit, rate, settings, share.
     * All share one type, so a subclass passing them in another order still compiles but wires
     * clicks to the wrong entries.
     */
    public NavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView navFaq, AppCompatTextView navMoreApps, AppCompatTextView navPrivacyPolicy, AppCompatTextView navQuit, AppCompatTextView navRate, AppCompatTextView navSettings, AppCompatTextView navShare) {
        // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.navFaq = navFaq;
        this.navMoreApps = navMoreApps;
        this.navPrivacyPolicy = navPrivacyPolicy;
        this.navQuit = navQuit;
        this.navRate = navRate;
        this.navSettings = navSettings;
        this.navShare = navShare;
    }
}
