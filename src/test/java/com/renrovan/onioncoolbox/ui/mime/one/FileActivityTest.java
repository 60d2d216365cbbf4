package com.renrovan.onioncoolbox.ui.mime.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.android.providers.media.MediaProvider;
import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.ui.adapter.FileAdapter;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    private static final String[][] FILES = {{"a.doc", "application/msword"}, {"b.txt", "text/plain"},
            {"c.pdf", "application/pdf"}, {"d.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"e.pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"f.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, {"g.png", "image/png"}};
    private FileActivity activity;

    @Before
    public void setUp() throws Exception {
        FileActivity.chooseList.clear();
        ShadowEnvironment.addExternalDir("sdcard0");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (String[] file : FILES) {
            File f = new File(Environment.getExternalStorageDirectory(), file[0]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(file[0].getBytes());
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, f.getPath());
            values.put(MediaStore.MediaColumns.MIME_TYPE, file[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_doc).performClick();
        activity = (FileActivity) Robolectric.buildActivity(FileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private ViewPager2Adapter pages() {
        return (ViewPager2Adapter) ((ViewPager2) activity.findViewById(R.id.view_page)).getAdapter();
    }

    /** The names that tab i lists, once all six tabs have loaded. */
    private List<String> tab(int i) throws InterruptedException {
        ViewPager2Adapter pages = pages();
        for (int tries = 0; tries < 400; tries++) {
            boolean loaded = true;
            for (int p = 0; p < 6; p++) {
                loaded &= pages.createFragment(p).getView() != null
                        && ((RecyclerView) pages.createFragment(p).getView()).getChildCount() > 0;
            }
            if (loaded) {
                break;
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        List<String> names = new ArrayList<>();
        RecyclerView recycler = (RecyclerView) pages.createFragment(i).getView();
        for (FileHandleEntity entity : ((FileAdapter) recycler.getAdapter()).getList()) {
            names.add(entity.getFileName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void eachTabListsItsType() throws Exception {
        String[] titles = {"全部", "WORD", "TXT", "EXCEL", "PPT", "PDF"};
        String[] lists = {"[a.doc, b.txt, c.pdf, d.xlsx, e.pptx, f.docx]", "[a.doc, f.docx]", "[b.txt]", "[d.xlsx]", "[e.pptx]", "[c.pdf]"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((TextView) ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).getCustomView()).getText());
            assertEquals(lists[i], tab(i).toString());
        }
    }

    @Test
    public void chosenDocumentsAreCompressedThenDeleted() throws Exception {
        tab(0);
        activity.findViewById(R.id.tv_edit).performClick();
        RecyclerView all = (RecyclerView) pages().createFragment(0).getView();
        List<FileHandleEntity> rows = ((FileAdapter) all.getAdapter()).getList();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getFileName().startsWith("a") || rows.get(i).getFileName().startsWith("c")) {
                all.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        assertEquals(2, FileActivity.chooseList.size());

        activity.findViewById(R.id.tv_compress).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("docs");
        input.findViewById(R.id.tv_confirm).performClick();
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(VtbFileUtil.getBaseFilePath(activity, "Zip"), "docs.zip"))) {
            zip.stream().forEach(e -> entries.add(e.getName()));
        }
        Collections.sort(entries);
        assertEquals("[a.doc, c.pdf]", entries.toString());

        activity.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "a.doc").exists());
        assertEquals("[b.txt, d.xlsx, e.pptx, f.docx]", tab(0).toString());
    }
}
