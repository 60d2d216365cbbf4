/* Stand-in for CameraX (androidx.camera), which no registry serves here; the camera is a device. */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    interface PlaneProxy {
        ByteBuffer getBuffer();
    }

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
