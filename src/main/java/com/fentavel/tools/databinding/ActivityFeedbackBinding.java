/*
 * Holds the views of activity_feedback. FeedbackActivity registers itself on btnSubmit and ivBack
 * and reads etContent when the user submits.
 */
package com.fentavel.tools.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vtb.cejuceliang.R;

/**
 * Binding for activity_feedback.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;

    public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This id is the one FeedbackActivity's onClickCallback compares against to tell a submit
        // from a back press.
        btnSubmit = root.findViewById(R.id.btn_submit);
        etContent = root.findViewById(R.id.et_content);
        ivBack = root.findViewById(R.id.iv_back);
    }
}
