package com.fentavel.tools.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

/**
 * The camera's live picture: the back camera, or the front one when front is set before the screen
 * starts. The camera is open while the screen is started and released when it stops; the picture
 * runs while the surface exists. Display orientation is set for a portrait screen.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, LifecycleEventObserver {
    public boolean front;
    public Camera camera;
    private boolean ready;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
                Camera.getCameraInfo(i, info);
                if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == front) {
                    camera = Camera.open(i);
                    camera.setDisplayOrientation(front ? (360 - info.orientation) % 360 : info.orientation);
                }
            }
            if (ready) {
                surfaceCreated(getHolder());
            }
        } else if (event == Lifecycle.Event.ON_STOP && camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        ready = true;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                Log.e("CameraPreview", "no preview", e);
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        ready = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
