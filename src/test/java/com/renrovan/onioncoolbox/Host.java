package com.renrovan.onioncoolbox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part that the screen tests share: files handed to the media store, and waiting for
 * work that reaches the main thread.
 */
public final class Host {

    /** Hands the file at path to the registered media provider, as the media scanner does. */
    public static void addMedia(Uri uri, String path, String mime, long duration) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("mime_type", mime);
        values.put("duration", duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    /** Runs the main thread until done holds, for a few seconds at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
