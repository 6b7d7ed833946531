/*
 * Holds the back button, title and body text of activity_doc. AboutActivity and
 * UserPrivacyOrAgreementActivity both use this layout, and each fills tvTitle and tvText in its
 * own initView.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_doc.
 */
public class ActivityDocBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;

    public ActivityDocBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares that no observable fields are watched.
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvText = root.findViewById(R.id.tv_text);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
