/*
 * Turns the torch of the first listed camera on and off. init must run first, because it fetches
 * the CameraManager and the camera id that toggleFlashlight uses.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class FlashUtils {
    private CameraManager cameraManager;
    private String cameraId;
    /**
     * Mirrors the last requested torch state. It starts false and flips before each setTorchMode
     * call, so calls alternate on, off, on.
     */
    private boolean isOn = false;

    public void init(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void toggleFlashlight() {
        try {
            isOn = !isOn;
            cameraManager.setTorchMode(cameraId, isOn);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
