/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
