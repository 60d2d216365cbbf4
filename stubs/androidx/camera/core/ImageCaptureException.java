/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
}
