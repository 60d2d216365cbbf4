/* Stand-in for CameraX (androidx.camera), which no registry serves here; the camera is a device. */
package androidx.camera.core;

/** A bound camera: its control keeps what was set, its info reads it back. */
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
