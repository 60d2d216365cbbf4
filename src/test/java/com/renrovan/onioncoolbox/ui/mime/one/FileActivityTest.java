/*
 * Robolectric tests of the document screen. setUp writes seven files, registers each with its MIME
 * type in the media files table and opens FileActivity from MainActivity's document entry. tab
 * waits for a page's fragment list, rows reads its adapter's entries and names turns them into a
 * sorted name set. The tests check each tab's title and contents, then compressing and deleting
 * chosen rows.
 */
package com.renrovan.onioncoolbox.ui.mime.one;

import static org.junit.Assert.assertEquals;
import static com.renrovan.onioncoolbox.Host.addMedia;
import static com.renrovan.onioncoolbox.Host.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.utils.ZipUtil;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    /**
     * Pairs of file name and MIME type; g.png is the only image, and no tab is expected to list
     * it.
     */
    private static final String[] FILES = {"a.doc", "application/msword", "b.txt", "text/plain", "c.pdf", "application/pdf",
            "d.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "e.pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "f.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "g.png", "image/png"};
    private FileActivity activity;

    @Before
    public void setUp() throws Exception {
        // chooseList is static, so it is emptied before each test to drop picks left from an
        // earlier one.
        FileActivity.chooseList.clear();
        ShadowEnvironment.addExternalDir("sdcard0");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (int i = 0; i < FILES.length; i += 2) {
            File file = new File(Environment.getExternalStorageDirectory(), FILES[i]);
            // Each file's content is its own name.
            Files.write(file.toPath(), FILES[i].getBytes());
            addMedia(MediaStore.Files.getContentUri("external"), file.getPath(), FILES[i + 1], 0);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_doc).performClick();
        activity = Robolectric.buildActivity(FileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Tab i's list, once it has loaded. */
    private RecyclerView tab(int i) throws InterruptedException {
        ViewPager2Adapter pages = (ViewPager2Adapter) ((ViewPager2) activity.findViewById(R.id.view_page)).getAdapter();
        // createFragment(i) is called on each check and is expected to give back the fragment
        // already shown, whose root view is the list; the wait ends once the list has a child row.
        until(() -> pages.createFragment(i).getView() != null && ((RecyclerView) pages.createFragment(i).getView()).getChildCount() > 0);
        return (RecyclerView) pages.createFragment(i).getView();
    }

    private static List<FileHandleEntity> rows(RecyclerView tab) {
        return ((FileAdapter) tab.getAdapter()).getList();
    }

    private String names(int i) throws InterruptedException {
        // A TreeSet sorts the names and merges duplicates, so row order does not matter; toString
        // gives text such as "[a.doc, f.docx]".
        TreeSet<String> names = new TreeSet<>();
        rows(tab(i)).forEach(row -> names.add(row.getFileName()));
        return names.toString();
    }

    @Test
    public void eachTabListsItsType() throws Exception {
        // Pairs of tab title and expected names, in tab order, for six tabs.
        String[] tabs = {"全部", "[a.doc, b.txt, c.pdf, d.xlsx, e.pptx, f.docx]", "WORD", "[a.doc, f.docx]", "TXT", "[b.txt]",
                "EXCEL", "[d.xlsx]", "PPT", "[e.pptx]", "PDF", "[c.pdf]"};
        for (int i = 0; i < 6; i++) {
            TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i);
            // Each tab's custom view is expected to be a TextView that carries the title.
            assertEquals(tabs[2 * i], ((TextView) tab.getCustomView()).getText());
            assertEquals(tabs[2 * i + 1], names(i));
        }
    }

    @Test
    public void chosenDocumentsAreCompressedThenDeleted() throws Exception {
        RecyclerView all = tab(0);
        activity.findViewById(R.id.tv_edit).performClick();
        for (int i = 0; i < rows(all).size(); i++) {
            // Only names starting with a or c are picked, which here are a.doc and c.pdf.
            if (rows(all).get(i).getFileName().matches("[ac].*")) {
                all.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // The static chooseList holds the picks the activity will act on.
        assertEquals(2, FileActivity.chooseList.size());
        activity.findViewById(R.id.tv_compress).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("docs");
        input.findViewById(R.id.tv_confirm).performClick();
        TreeSet<String> entries = new TreeSet<>();
        // The archive lands in the ZIP_DIR folder under the typed name plus .zip.
        try (ZipFile zip = new ZipFile(new File(VtbFileUtil.getBaseFilePath(activity, ZipUtil.ZIP_DIR), "docs.zip"))) {
            zip.stream().forEach(entry -> entries.add(entry.getName()));
        }
        assertEquals("[a.doc, c.pdf]", entries.toString());

        activity.findViewById(R.id.tv_del).performClick();
        // Deleting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Reading tab 0 again must show only the four files left.
        assertEquals("[b.txt, d.xlsx, e.pptx, f.docx]", names(0));
        // The selection is emptied after deleting.
        assertEquals(0, FileActivity.chooseList.size());
    }
}
