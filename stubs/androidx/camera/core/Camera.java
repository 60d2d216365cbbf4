/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info);

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
