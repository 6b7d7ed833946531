/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: turns an inflated
 * layout into its binding. The app supplies the map, androidx.databinding.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
