/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;
}
