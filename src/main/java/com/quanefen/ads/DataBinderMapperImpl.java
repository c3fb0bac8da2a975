/*
 * Turns a layout resource id into the generated binding object for three layouts. LAYOUT_ID_MAP
 * gives each layout a local index from 1 to 3. The single-view getDataBinder looks up that index,
 * requires the root view's tag to be the expected layout tag string, and builds the matching
 * binding. Layouts not in the map return null. collectDependencies adds the base adapters mapper
 * and the com.core mapper. The array form only checks that a tag exists and never builds a
 * binding.
 */
package com.quanefen.ads;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

import binding.DialogStartAppBinding;
import binding.LayoutCornerBinding;
import binding.ShimmerBannerPlaceholderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because get returns 0 for absent keys. Each value must match a case label
     * in getDataBinder.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(3);

    static {
        LAYOUT_ID_MAP.put(R.layout.dialog_start_app, 1);
        LAYOUT_ID_MAP.put(R.layout.layout_corner, 2);
        LAYOUT_ID_MAP.put(R.layout.shimmer_banner_placeholder, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // Zero means the layout belongs to no entry here, so the method falls through to return
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // A known layout with the wrong tag throws rather than returning null. For
                    // example, R.layout.layout_corner maps to 2 and accepts only
                    // "layout/layout_corner_0".
                    if("layout/dialog_start_app_0".equals(tag)) {
                        return new DialogStartAppBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_start_app is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/layout_corner_0".equals(tag)) {
                        return new LayoutCornerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_corner is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/shimmer_banner_placeholder_0".equals(tag)) {
                        return new ShimmerBannerPlaceholderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for shimmer_banner_placeholder is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // This only checks that the first view has a tag; any layout, mapped or not, ends at
        // return null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
