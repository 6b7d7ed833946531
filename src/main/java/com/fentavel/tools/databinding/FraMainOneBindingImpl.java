/*
 * Concrete binding for fra_main_one that locates the layout's views, keeps one click listener and
 * pushes it to 11 clickable views. The constructor maps the view tree into a 52-slot array, hands
 * the slots to the parent's fields, clears the tags on the bound views and marks everything dirty.
 * Setting the listener through setOnClickListener or setVariable stores it, raises a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears the dirty bits under the lock, and
 * if either known bit was set it assigns the listener to each clickable view. The dirty flags are
 * read and written inside synchronized(this).
 */
package com.fentavel.tools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.vtb.cejuceliang.R;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 12 to 51 are views matched by id,
     * while slots 0 to 11 hold the root and the views that the layout's bindings refer to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 12);
        sViewsWithIds.put(R.id.tv_weather, 13);
        sViewsWithIds.put(R.id.tv_temperature, 14);
        sViewsWithIds.put(R.id.iv_mine, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.constraintLayout6, 17);
        sViewsWithIds.put(R.id.iv_ruler, 18);
        sViewsWithIds.put(R.id.iv_decibel, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.textView18, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.container5, 23);
        sViewsWithIds.put(R.id.constraintLayout8, 24);
        sViewsWithIds.put(R.id.constraintLayout7, 25);
        sViewsWithIds.put(R.id.textView20, 26);
        sViewsWithIds.put(R.id.constraintLayout9, 27);
        sViewsWithIds.put(R.id.iv_protractor, 28);
        sViewsWithIds.put(R.id.iv_distance, 29);
        sViewsWithIds.put(R.id.iv_flashlight, 30);
        sViewsWithIds.put(R.id.iv_magnifying_glass, 31);
        sViewsWithIds.put(R.id.iv_mirror, 32);
        sViewsWithIds.put(R.id.iv_illustration, 33);
        sViewsWithIds.put(R.id.iv_weather_forecast, 34);
        sViewsWithIds.put(R.id.imageView20, 35);
        sViewsWithIds.put(R.id.constraintLayout, 36);
        sViewsWithIds.put(R.id.textView3, 37);
        sViewsWithIds.put(R.id.ll_cz, 38);
        sViewsWithIds.put(R.id.ll_znz, 39);
        sViewsWithIds.put(R.id.ll_fby, 40);
        sViewsWithIds.put(R.id.ll_ljq, 41);
        sViewsWithIds.put(R.id.constraintLayout2, 42);
        sViewsWithIds.put(R.id.textView4, 43);
        sViewsWithIds.put(R.id.ll_clgj, 44);
        sViewsWithIds.put(R.id.ll_sdt, 45);
        sViewsWithIds.put(R.id.ll_fdj, 46);
        sViewsWithIds.put(R.id.ll_gqjz, 47);
        sViewsWithIds.put(R.id.textView5, 48);
        sViewsWithIds.put(R.id.ll_chjd, 49);
        sViewsWithIds.put(R.id.ll_spy, 50);
        sViewsWithIds.put(R.id.ll_tqyb, 51);
    }

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 marks a full invalidation. Starting at -1L sets
     * every bit, so a binding that has never run counts as having pending work.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root ConstraintLayout lives in slot 0 and is kept here because the parent class
     * has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 52 slots, one per mapped view, and uses
        // sViewsWithIds for the views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched. Each cast follows
        // the parent constructor's parameter order, and the slot numbers line up with
        // sViewsWithIds. For example, slot 36 is R.id.constraintLayout and slot 17 is
        // R.id.constraintLayout6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[39]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The views in slots 0 to 11 were located through their tags. Those tags are cleared once
        // the views are mapped.
        this.imageView3.setTag(null);
        this.ivCompass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGetWeather.setTag(null);
        this.tvGradienter.setTag(null);
        this.tvIllustration.setTag(null);
        this.vTool1.setTag(null);
        this.vTool2.setTag(null);
        this.vTool3.setTag(null);
        this.vTool4.setTag(null);
        this.vTool5.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view can return the
        // existing binding.
        setRootTag(root);
        // Forces the first executeBindings to apply the listener even while it is still null,
        // because invalidateAll sets bit 0x2.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, then schedules a rebind. A pending 0x1
     * bit is dropped but still covered, since executeBindings treats either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, for example 0x1 right after setOnClickListener and
     * before the scheduled rebind runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller can tell this layout has no such variable. For
     * id 1, a value that is not an OnClickListener raises a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the onClickListener binding variable
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same listener again still marks the binding dirty
     * and requests a rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts, so property observers are told
        // the listener changed.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so the views keep their
        // old listener until the pending bindings execute.
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked case: after construction the flags are 0x2, and setting a listener ORs in 0x1 to give
     * 0x3. The next run copies 0x3, resets the flags to 0, sees that 0x3 & 0x3 is non-zero and
     * sets the listener on the 11 views. A second run with no new changes copies 0 and does
     * nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step. A listener change made during
        // binding then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local gives all 11 views the same listener in this pass. A
        // null value removes any click listener from those views.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView3.setOnClickListener(onClickListener);
            this.ivCompass.setOnClickListener(onClickListener);
            this.tvDistance.setOnClickListener(onClickListener);
            this.tvGetWeather.setOnClickListener(onClickListener);
            this.tvGradienter.setOnClickListener(onClickListener);
            this.tvIllustration.setOnClickListener(onClickListener);
            this.vTool1.setOnClickListener(onClickListener);
            this.vTool2.setOnClickListener(onClickListener);
            this.vTool3.setOnClickListener(onClickListener);
            this.vTool4.setOnClickListener(onClickListener);
            this.vTool5.setOnClickListener(onClickListener);
        }
    }
}
