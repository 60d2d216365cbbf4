/* Stand-in for CameraX (androidx.camera), which no registry serves here; the camera is a device. */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/** takePicture delivers a plain grey frame as a JPEG in the first plane. */
public class ImageCapture extends UseCase {
    public static final int FLASH_MODE_OFF = 2;

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        ByteBuffer jpeg = ByteBuffer.wrap(out.toByteArray());
        executor.execute(() -> callback.onCaptureSuccess(new ImageProxy() {
            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{() -> jpeg};
            }

            @Override
            public void close() {
            }
        }));
    }

    public static class Builder {
        public Builder setFlashMode(int flashMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
