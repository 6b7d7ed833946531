/*
 * The "about us" screen, which shows the app's label and version name on the shared document
 * layout. The back button closes it.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.fentavel.tools.databinding.ActivityDocBinding;
import com.vtb.cejuceliang.R;

/**
 * 关于我们: the app's name and its version, both from the package.
 */
public class AboutActivity extends BaseActivity<ActivityDocBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, because it sets the content view and runs initView.
        setDataBindingLayout(R.layout.activity_doc);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("关于我们");
        PackageManager pm = getPackageManager();
        try {
            // The label and the version are joined by a newline and the 版本 prefix. The version
            // name comes from the package info for the app's own package.
            binding.tvText.setText(getApplicationInfo().loadLabel(pm) + "\n版本 "
                    + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, the text view keeps whatever the layout gave it.
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only ivBack is registered, so any click here means go back.
        finish();
    }
}
