/*
 * Robolectric tests of the archive tab and of ZipUtil. Archives made with zipFile appear as rows
 * in MainActivity's pager, and a row's menu confirm unzips into the UnZip folder, whose record
 * shows on the second page. Unzipping must give back the original bytes; helpers write the
 * sources, find rows by exact text and compare files.
 */
package com.renrovan.onioncoolbox.ui.mime.main.fra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.gysh.dllhg.R;
import com.kathline.library.util.ZFileUtil;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.utils.ZipUtil;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Files are named f0.bin, f1.bin and so on by index, so a later call overwrites files of the
     * same index.
     */
    private static List<String> files(byte[]... contents) throws Exception {
        List<String> paths = new ArrayList<>();
        for (byte[] content : contents) {
            File file = new File(Environment.getExternalStorageDirectory(), "f" + paths.size() + ".bin");
            Files.write(file.toPath(), content);
            paths.add(file.getPath());
        }
        return paths;
    }

    private File zipDir() {
        return new File(VtbFileUtil.getBaseFilePath(app, ZipUtil.ZIP_DIR));
    }

    /**
     * Each source is looked up under UnZip/name by its bare file name, the same name zipFile gave
     * the entry.
     */
    private void assertUnzipped(List<String> paths, String name) throws Exception {
        File dir = new File(VtbFileUtil.getBaseFilePath(app, ZipUtil.UNZIP_DIR), name);
        for (String path : paths) {
            assertArrayEquals(Files.readAllBytes(Paths.get(path)), Files.readAllBytes(new File(dir, new File(path).getName()).toPath()));
        }
    }

    /**
     * Idles the main looper first so pending list updates are bound; returns the matched text's
     * grandparent, taken as the row view.
     */
    private static View row(View root, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(name)) {
                return (View) view.getParent().getParent();
            }
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void listsTheZipsUnzipsOneAndListsItsRecord() throws Exception {
        List<String> paths = files("第一个".getBytes("UTF-8"), "第二个".getBytes("UTF-8"));
        // Zipped before MainActivity starts, so the first page lists it when it loads.
        ZipUtil.zipFile(app, paths, "name");
        File zip = new File(zipDir(), "name.zip");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SegmentTabLayout tabs = main.findViewById(R.id.tl1);
        ViewPager2 pages = main.findViewById(R.id.vp_two);

        View row = row(pages, "name.zip");
        // Expected subtitle: the size text, four spaces, then the modification date as yyyy/MM/dd.
        assertEquals(ZFileUtil.getFileSize(zip.length()) + "    " + new SimpleDateFormat("yyyy/MM/dd").format(zip.lastModified()),
                ((TextView) row.findViewById(R.id.tv_01)).getText().toString());
        row.findViewById(R.id.iv_more).performClick();
        // Confirming the menu dialog unzips into UnZip/name, name being the archive without .zip.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertUnzipped(paths, "name");

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The tab layout's first child holds the tab views; clicking the second one must have
        // switched the pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        row(pages, "name");
        pages.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void unzipGivesBackTheSameBytes() throws Exception {
        // 20000 bytes take three reads through the 8192-byte buffer: 8192, 8192 and 3616. The
        // fixed seed gives the same bytes on every run.
        byte[] big = new byte[20000];
        new Random(7).nextBytes(big);
        // The empty file checks that a zero-length entry still unzips to an empty file.
        List<String> paths = files(big, new byte[0]);
        ZipUtil.zipFile(app, paths, "big");
        ZipUtil.unZipFile(app, new File(zipDir(), "big.zip").getPath());
        assertUnzipped(paths, "big");
    }
}
