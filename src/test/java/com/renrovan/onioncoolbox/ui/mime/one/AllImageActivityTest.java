/*
 * Robolectric tests of the media lists reached from MainActivity's image, video and audio entries,
 * with MediaProvider registered before each test. add writes a file whose content is its own name,
 * dates it and registers it in the table its MIME type selects. open follows an entry into
 * AllImageActivity and waits for its rows; next builds what screen started.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import static org.junit.Assert.*;
import static com.renrovan.onioncoolbox.Host.addMedia;
import static com.renrovan.onioncoolbox.Host.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.ui.mime.play.*;
import com.renrovan.onioncoolbox.utils.MediaFileUtils;
import com.renrovan.onioncoolbox.utils.ZipUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class AllImageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity screen;
    private RecyclerView list;

    @Before
    public void provider() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private String add(String name, String mime, long duration, long time) throws Exception {
        var file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(time * 1000);
        addMedia(Uri.parse("content://media/external/" + mime.replaceAll("/.*", "").replace("image", "images") + "/media"), file.getPath(), mime, duration);
        return file.getPath();
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    private View open(int entry, int rows) throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.findViewById(entry).performClick();
        screen = next(AllImageActivity.class);
        list = screen.findViewById(R.id.recycler);
        // The list loads asynchronously; until pumps the main looper until the adapter holds
        // exactly rows items.
        until(() -> list.getAdapter().getItemCount() == rows);
        return row(0);
    }

    /**
     * Idles first so the holder is bound; a position with no bound holder throws here.
     */
    private View row(int i) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void mediaQueryPerType() throws Exception {
        String old = add("old.png", "image/png", 0, 1);
        // Types 1, 2 and 3 are expected to give images, videos and audio. Images come newest
        // first, so new.jpg (time 2) precedes old.png (time 1), each followed by its duration.
        String[] expected = {add("new.jpg", "image/jpeg", 0, 2) + 0 + old + 0,
                add("v.mp4", "video/mp4", 5000, 3) + 5000, add("a.mp3", "audio/mpeg", 7000, 4) + 7000};
        for (int type = 1; type <= 3; type++) {
            String found = "";
            for (var entity : MediaFileUtils.getFilesByMediaType(app, type)) {
                found += entity.getRealPath() + entity.getDuration();
            }
            assertEquals(expected[type - 1], found);
        }
    }

    @Test
    public void imageOpensTheViewer() throws Exception {
        add("a.png", "image/png", 0, 1);
        ImageView thumb = open(R.id.tv_image, 1).findViewById(R.id.iv_image);
        until(() -> thumb.getDrawable() != null);
        thumb.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        ImageView big = (ImageView) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        until(() -> viewer.isShowing() && big.getDrawable() != null);
    }

    @Test
    public void videoShowsItsDurationAndPlays() throws Exception {
        String path = add("v.mp4", "video/mp4", 65_000, 1);
        View row = open(R.id.tv_video, 1);
        // 65000 ms is 65 s, under an hour, so the mm:ss form gives 01:05.
        assertEquals("01:05", text(row, R.id.tv_time));
        row.findViewById(R.id.iv_image).performClick();
        VideoView video = next(VideoShowActivity.class).findViewById(R.id.video_view);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    @Test
    public void audioListsTracksAndPlays() throws Exception {
        // 1704196800 s is 12:00 UTC on 2024-01-02, so time zones within 11 hours of UTC show that
        // date.
        String path = add("s.mp3", "audio/mpeg", 3000, 1704196800);
        View row = open(R.id.tv_audio, 1);
        assertEquals("s.mp3", text(row, R.id.tv_title));
        assertEquals("5 B    2024-01-02", text(row, R.id.tv_size));
        // Registers a 3000 ms track for this path with the shadow player, which needs known media
        // info to prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        row.performClick();
        // The activity's mediaPlayer field is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(next(AudioShowActivity.class), "mediaPlayer");
        assertTrue(player.isPlaying());
    }

    /**
     * Values below 3 are row positions whose thumbnail is tapped; larger values are view ids on
     * the screen.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            (id < 3 ? row(id).findViewById(R.id.iv_image) : screen.findViewById(id)).performClick();
        }
    }

    /**
     * One digit for each of the first three rows, 1 where the chosen marker is shown: "100" means
     * only row 0 is chosen.
     */
    private String chosen() {
        String shown = "";
        for (int i = 0; i < 3; i++) {
            shown += row(i).findViewById(R.id.view).isShown() ? 1 : 0;
        }
        return shown;
    }

    private void compress(String name) {
        tap(R.id.tv_compress);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText(name);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void editChoosesCompressesAndDeletes() throws Exception {
        // Times 3, 2 and 1 put a, b and c in rows 0, 1 and 2, newest first.
        add("a.png", "image/png", 0, 3);
        add("b.png", "image/png", 0, 2);
        add("c.png", "image/png", 0, 1);
        open(R.id.tv_image, 3);
        // Turns edit mode on, taps row 0 once and row 1 twice, so row 1 ends unchosen.
        tap(R.id.tv_edit, 0, 1, 1);
        assertEquals("100", chosen());
        tap(R.id.tv_choose);
        assertEquals("111", chosen());
        tap(R.id.tv_choose);
        assertEquals("000", chosen());
        File zips = app.getExternalFilesDir(ZipUtil.ZIP_DIR);
        // Compressing with nothing chosen, and with an empty name, must write no archive.
        compress("none");
        tap(0, 2);
        compress("");
        assertEquals(0, zips.list().length);
        compress("pics");
        var zip = new ZipFile(new File(zips, "pics.zip"));
        assertEquals("[a.png, c.png]", Collections.list(zip.entries()).toString());
        assertEquals("c.png", new String(zip.getInputStream(zip.getEntry("c.png")).readAllBytes()));
        tap(R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        // After the delete only b remains, and it is chosen alone for a new archive.
        tap(0);
        compress("b");
        assertEquals("[b.png]", Collections.list(new ZipFile(new File(zips, "b.zip")).entries()).toString());
    }
}
