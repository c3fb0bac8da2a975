/*
 * Activity template whose onCreate runs in a fixed order: context, inflation, content view,
 * lifecycle owner, then the subclass's setupScreen. Because setupScreen comes last, it can use
 * binding, context and activity. getLayoutId is called during onCreate, before setupScreen, so it
 * cannot depend on anything setupScreen sets.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens: inflates the screen's binding from getLayoutId(), shows it and hands
 * over to setupScreen.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    public Context context;
    public AppCompatActivity activity;

    public abstract int getLayoutId();

    public abstract void setupScreen(Bundle savedInstanceState);

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Inflated with no parent and not attached; setContentView attaches the root on the next
        // line.
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(), getLayoutId(), null, false, null);
        setContentView(binding.getRoot());
        // Lets LiveData used in the layout's expressions update the views only while this activity
        // is started.
        binding.setLifecycleOwner(this);
        setupScreen(savedInstanceState);
    }

    /** Shows the up arrow on the action bar; it closes the screen. */
    public void showBackButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of opening a parent activity.
        finish();
        return true;
    }
}
