/*
 * Toggles the torch of the first back-facing camera in the camera manager's list. The on flag
 * holds the state last set, and the button's text and activated look follow it. onDestroy switches
 * the torch off when the flag says it is on.
 */
package com.fentavel.tools.ui.mime.tools;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.brarefen.common.util.ToastUtils;
import com.fentavel.tools.databinding.ActivityFlashlightBinding;
import com.vtb.cejuceliang.R;

import java.util.Objects;

/**
 * A button that turns the back camera's torch on and off and shows which it is; the torch is off
 * again when the screen closes.
 */
public class FlashlightActivity extends ToolActivity<ActivityFlashlightBinding> {
    private boolean on;

    @Override
    protected int layoutId() {
        return R.layout.activity_flashlight;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        binding.btnTorch.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btn_torch) {
            setTorch(!on);
        } else {
            super.onClickCallback(v);
        }
    }

    private void setTorch(boolean torch) {
        CameraManager cameraManager = getSystemService(CameraManager.class);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                // Objects.equals gives false, instead of throwing, for a camera that reports no
                // lens facing (null).
                if (Objects.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING), CameraCharacteristics.LENS_FACING_BACK)) {
                    cameraManager.setTorchMode(id, torch);
                    // Set only after setTorchMode returns; after an exception, or with no back
                    // camera, the flag keeps its old value.
                    on = torch;
                    break;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            ToastUtils.show("手电筒不可用");
        }
        // Runs after a failure too, so the button shows the unchanged state.
        binding.btnTorch.setText(on ? "已打开" : "已关闭");
        binding.btnTorch.setActivated(on);
    }

    @Override
    protected void onDestroy() {
        if (on) {
            setTorch(false);
        }
        super.onDestroy();
    }
}
