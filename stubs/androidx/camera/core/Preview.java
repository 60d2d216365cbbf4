/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
