/*
 * Declares the abstract binding for the fra_main_one layout. It holds final references to 51 views
 * from that layout and one bindable click-listener property, while a concrete subclass supplies
 * the setter and the binding logic. Callers get an instance from one of the static inflate or bind
 * factories, each of which ends in a ViewDataBinding helper keyed by R.layout.fra_main_one. The
 * constructor then stores every view passed to it. After that, callers read views through the
 * public fields and set the listener before the pending bindings run.
 */
package com.fentavel.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.vtb.cejuceliang.R;

/**
 * Subclasses must implement setOnClickListener. The view fields below are final, so each view
 * reference is fixed for the life of the binding.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final LinearLayout constraintLayout6;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView3;
    /**
     * Although the name suggests an image, this field is typed as a TextView, and the subclass
     * attaches the shared click listener to it.
     */
    @NonNull
    public final TextView ivCompass;
    @NonNull
    public final ImageView ivDecibel;
    @NonNull
    public final ImageView ivDistance;
    @NonNull
    public final ImageView ivFlashlight;
    @NonNull
    public final ImageView ivIllustration;
    @NonNull
    public final ImageView ivMagnifyingGlass;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView ivMirror;
    @NonNull
    public final ImageView ivProtractor;
    @NonNull
    public final ImageView ivRuler;
    @NonNull
    public final ImageView ivWeatherForecast;
    @NonNull
    public final LinearLayout llChjd;
    @NonNull
    public final LinearLayout llClgj;
    @NonNull
    public final LinearLayout llCz;
    @NonNull
    public final LinearLayout llFby;
    @NonNull
    public final LinearLayout llFdj;
    @NonNull
    public final LinearLayout llGqjz;
    @NonNull
    public final LinearLayout llLjq;
    @NonNull
    public final LinearLayout llSdt;
    @NonNull
    public final LinearLayout llSpy;
    @NonNull
    public final LinearLayout llTqyb;
    @NonNull
    public final LinearLayout llZnz;
    @NonNull
    public final StatusBarView statusBarView;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvGetWeather;
    @NonNull
    public final TextView tvGradienter;
    @NonNull
    public final TextView tvIllustration;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final View vLine;
    /**
     * vTool1 to vTool5 are plain Views, and the subclass gives each one the same click listener as
     * the other clickable views.
     */
    @NonNull
    public final View vTool1;
    @NonNull
    public final View vTool2;
    @NonNull
    public final View vTool3;
    @NonNull
    public final View vTool4;
    @NonNull
    public final View vTool5;
    /**
     * Backing field for the bindable onClickListener property. It starts null, and the getter
     * returns whatever the subclass setter last stored.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameter order must match the order in which the subclass passes views from its mapped
     * array. Swapping two arguments of the same type would compile but bind the wrong view to a
     * field.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        LinearLayout constraintLayout6, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
        FrameLayout container5, ImageView imageView20, ImageView imageView3, TextView ivCompass,
        ImageView ivDecibel, ImageView ivDistance, ImageView ivFlashlight, ImageView ivIllustration,
        ImageView ivMagnifyingGlass, ImageView ivMine, ImageView ivMirror, ImageView ivProtractor,
        ImageView ivRuler, ImageView ivWeatherForecast, LinearLayout llChjd, LinearLayout llClgj,
        LinearLayout llCz, LinearLayout llFby, LinearLayout llFdj, LinearLayout llGqjz,
        LinearLayout llLjq, LinearLayout llSdt, LinearLayout llSpy, LinearLayout llTqyb,
        LinearLayout llZnz, StatusBarView statusBarView, TextView textView18, TextView textView19,
        TextView textView2, TextView textView20, TextView textView3, TextView textView4,
        TextView textView5, TextView tvDistance, TextView tvGetWeather, TextView tvGradienter,
        TextView tvIllustration, TextView tvTemperature, TextView tvWeather, View vLine, View vTool1,
        View vTool2, View vTool3, View vTool4, View vTool5) {
        // _localFieldCount tells the base class how many observable fields this binding listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.container5 = container5;
        this.imageView20 = imageView20;
        this.imageView3 = imageView3;
        this.ivCompass = ivCompass;
        this.ivDecibel = ivDecibel;
        this.ivDistance = ivDistance;
        this.ivFlashlight = ivFlashlight;
        this.ivIllustration = ivIllustration;
        this.ivMagnifyingGlass = ivMagnifyingGlass;
        this.ivMine = ivMine;
        this.ivMirror = ivMirror;
        this.ivProtractor = ivProtractor;
        this.ivRuler = ivRuler;
        this.ivWeatherForecast = ivWeatherForecast;
        this.llChjd = llChjd;
        this.llClgj = llClgj;
        this.llCz = llCz;
        this.llFby = llFby;
        this.llFdj = llFdj;
        this.llGqjz = llGqjz;
        this.llLjq = llLjq;
        this.llSdt = llSdt;
        this.llSpy = llSpy;
        this.llTqyb = llTqyb;
        this.llZnz = llZnz;
        this.statusBarView = statusBarView;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvDistance = tvDistance;
        this.tvGetWeather = tvGetWeather;
        this.tvGradienter = tvGradienter;
        this.tvIllustration = tvIllustration;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.vLine = vLine;
        this.vTool1 = vTool1;
        this.vTool2 = vTool2;
        this.vTool3 = vTool3;
        this.vTool4 = vTool4;
        this.vTool5 = vTool5;
    }

    /**
     * Returns null until a listener has been set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
      return mOnClickListener;
    }

    /**
     * The implementation stores the listener, marks the binding dirty and schedules a rebind. The
     * listener reaches the views only when the pending bindings execute.
     */
    public abstract void setOnClickListener(
        @Nullable View.OnClickListener onClickListener);

    /**
     * Uses the process-wide default binding component, which may be null when none has been
     * registered.
     */
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate variant ends here or in the two-argument overload below. inflateInternal
     * inflates R.layout.fra_main_one and returns the binding created for it.
     */
    @Deprecated
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot set to false.
     */
    @Deprecated
    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from fra_main_one instead of inflating a new one.
     */
    public static FraMainOneBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fra_main_one, because the base bind is told that
        // layout id.
        return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
    }

}
