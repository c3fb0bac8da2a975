/*
 * Fragment template: onCreateView inflates the layout against the container without attaching it
 * and ties it to the view lifecycle. onViewCreated then calls setupViews, so setupViews can rely
 * on binding and context being set.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: inflates the fragment's binding from getLayoutId() and calls
 * setupViews() once its view exists.
 */
public abstract class HostFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;
    public Context context;

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        binding = ViewDataBinding.inflateInternal(inflater, getLayoutId(), container, false, null);
        // The view's lifecycle owner, not the fragment's, stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }
}
