/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

public class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public static class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
