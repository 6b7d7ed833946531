/*
 * Holds the views of the "my" page, fra_main_my: a login area, a back button, several rows, a
 * switch, and the cache and nickname texts. The constructor finds them all by id.
 * setOnClickListener keeps the listener it is given and attaches it to three of these views. The
 * other rows, and the switch, need their own listeners from the page that owns the binding.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for fra_main_my.
 */
public class FraMainMyBinding extends ViewDataBinding {
    /**
     * Its id is clLogin, written in camel case, unlike the snake-case ids of the other views.
     */
    @NonNull
    public final ConstraintLayout clLogin;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llGxh;
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineClear;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llVip;
    /**
     * A toggle whose checked state is neither read nor set here.
     */
    @NonNull
    public final SwitchCompat stGxh;
    /**
     * The cache size text is filled in by the page, not by this binding.
     */
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvNickName;
    /**
     * Keeps the last listener passed to setOnClickListener so that getOnClickListener can return
     * it.
     */
    @Nullable
    private View.OnClickListener mOnClickListener;

    public FraMainMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        clLogin = root.findViewById(R.id.clLogin);
        ivBack = root.findViewById(R.id.iv_back);
        llGxh = root.findViewById(R.id.ll_gxh);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llVip = root.findViewById(R.id.ll_vip);
        stGxh = root.findViewById(R.id.st_gxh);
        tvCache = root.findViewById(R.id.tv_cache);
        tvNickName = root.findViewById(R.id.tv_nick_name);
    }

    /**
     * The layout's click listener, set on clLogin, ivBack, llVip.
     */
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        // Passing null clears the listener on these three views. The other rows are left
        // untouched.
        clLogin.setOnClickListener(onClickListener);
        ivBack.setOnClickListener(onClickListener);
        llVip.setOnClickListener(onClickListener);
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // This returns the stored listener, or null if none has been set or null was set last.
        return mOnClickListener;
    }
}
