/* Stand-in for CameraX (androidx.camera), which no registry serves here; the camera is a device. */
package androidx.camera.core;

public class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;
}
