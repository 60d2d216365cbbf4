/* Stand-in for CameraX (androidx.camera), which no registry serves here; the camera is a device. */
package androidx.camera.core;

public abstract class UseCase {
}
