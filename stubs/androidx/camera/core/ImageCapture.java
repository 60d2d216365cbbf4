/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public class ImageCapture {
    public static final int FLASH_MODE_OFF = 2;

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /**
     * Returns a blank 64x48 JPEG with a fixed 90-degree rotation, unlike CameraX, which captures a
     * frame from the bound camera.
     */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        ByteBuffer jpeg = ByteBuffer.wrap(out.toByteArray());
        executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{() -> jpeg};
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> 90; // a back camera's landscape frame, the phone held upright
            }

            @Override
            public void close() {
            }
        }));
    }

    public static class Builder {
        /**
         * The flash mode is ignored, whereas CameraX applies it to captures.
         */
        public Builder setFlashMode(int flashMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
