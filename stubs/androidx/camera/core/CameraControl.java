/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class CameraControl {
    private final CameraInfo info;

    CameraControl(CameraInfo info) {
        this.info = info;
    }

    public void setLinearZoom(float linearZoom) {
        info.zoomState.setValue(() -> linearZoom);
    }

    public void enableTorch(boolean torch) {
        info.torchState.setValue(torch ? 1 : 0);
    }
}
