/*
 * Robolectric tests, with native graphics so bitmaps really encode and decode, that drive the PDF
 * tool opened from MainActivity in both directions. Each test writes solid-colour PNGs or PDFs
 * under external storage and registers them with the MediaProvider stub. It then lists them in
 * PdfToImageActivity's recycler, ticks rows and confirms. It finally checks the toasts and the
 * colours of the produced pages or images. open() must run first; mark() is then used to reach
 * each row's choose mark.
 */
package com.renrovan.onioncoolbox.ui.mime.three;
import static com.renrovan.onioncoolbox.Host.addMedia;
import static com.renrovan.onioncoolbox.Host.until;
import static org.junit.Assert.*;
import android.app.*;
import android.graphics.*;
import android.os.*;
import android.provider.MediaStore;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.android.providers.media.MediaProvider;
import com.gysh.dllhg.R;
import com.kathline.library.util.ZFileUtil;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.utils.PDFToImage;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.viterbi.common.utils.VtbFileUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToImageActivityTest {
    /**
     * External storage root: the inputs, and the PdfImages output of imagesToPdf, live under it.
     */
    String dir = Environment.getExternalStorageDirectory().getPath();

    /**
     * Writes a 20x20 PNG filled with one colour and returns its path; the colour int names the
     * file, e.g. Color.RED gives dir + "/-65536.png", so each colour gets its own file.
     */
    String png(int color) throws Exception {
        var b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        String f = dir + "/" + color + ".png";
        try (var out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Compares the centre pixel keeping only the top two bits of each RGB channel (mask 0xC0C0C0,
     * alpha dropped), so rendering drift passes: red 0xFFFF0000 and a rendered 0xFFF80402 both
     * mask to 0xC00000.
     */
    void is(int c, Bitmap b) {
        assertEquals(c & 0xC0C0C0, b.getPixel(10, 10) & 0xC0C0C0);
    }

    /**
     * The provider must be registered before addMedia inserts rows and before the activity queries
     * them. The activity is built from the intent that the entry click started. It waits until the
     * recycler has one child per path, so later getChildAt(row) calls find a row. It checks that
     * confirming with nothing ticked only toasts. It clicks tv_edit last, after which the tests
     * find and click each row's iv_choose.
     */
    Activity open(int entry, android.net.Uri uri, String mime, String... paths) throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        for (String path : paths) {
            addMedia(uri, path, mime, 0);
        }
        var main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        var a = Robolectric.buildActivity(PdfToImageActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView r = a.findViewById(R.id.recycler);
        until(() -> r.getChildCount() == paths.length);
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("没有选择文件", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_edit).performClick();
        return a;
    }

    /**
     * Idles the main looper first so the list changes from earlier clicks are laid out before the
     * row's mark is read.
     */
    ImageView mark(Activity a, int row) {
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(row).findViewById(R.id.iv_choose);
    }

    @Test
    public void imagesToPdf() throws Exception {
        String[] p = {png(Color.RED), png(Color.GREEN), png(Color.BLUE)};
        var a = open(R.id.tv_image_pdf, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/png", p);
        assertTrue(mark(a, 0).isShown());
        // Blue is ticked before red, and the PDF pages come out in that tick order: page 0 blue,
        // page 1 red.
        mark(a, 2).performClick();
        mark(a, 0).performClick();
        // Two rows stay chosen here, and the label sums both file lengths through
        // ZFileUtil.getFileSize.
        assertEquals("已经选择2个文件,大小" + ZFileUtil.getFileSize(new File(p[0]).length() + new File(p[2]).length()), a.<TextView>findViewById(R.id.tv_choose_size).getText());
        a.findViewById(R.id.tv_confirm).performClick();
        // The name popup from confirm; the typed name becomes the file name PdfImages/相册.pdf
        // opened below.
        var d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("相册");
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("开始转换", ShadowToast.getTextOfLatestToast());
        // Conversion runs off the main thread, so this polls until the save toast names the output
        // folder.
        until(() -> ("文件已保存在" + dir + "/PdfImages").equals(ShadowToast.getTextOfLatestToast()));
        try (var doc = PDDocument.load(new File(dir + "/PdfImages/相册.pdf"))) {
            assertEquals(2, doc.getNumberOfPages());
            var r = new PDFRenderer(doc);
            is(Color.BLUE, r.renderImage(0));
            is(Color.RED, r.renderImage(1));
        }
    }

    @Test
    public void pdfToImage() throws Exception {
        String p = dir + "/a.pdf", q = dir + "/b.pdf";
        // Inputs are built with the app's own PDFToImage: a.pdf with one red page, b.pdf with
        // green then blue.
        new PDFToImage().convertImagesToPdf(new String[]{png(Color.RED)}, p);
        new PDFToImage().convertImagesToPdf(new String[]{png(Color.GREEN), png(Color.BLUE)}, q);
        var a = open(R.id.tv_pdf_image, MediaStore.Files.getContentUri("external"), "application/pdf", p, q);
        mark(a, 0).performClick();
        mark(a, 1).performClick();
        // Ticking row 1 after row 0 leaves only row 1 selected, so this tool takes a single PDF.
        assertTrue(!mark(a, 0).isSelected() && mark(a, 1).isSelected());
        a.findViewById(R.id.tv_confirm).performClick();
        // Output goes where VtbFileUtil puts PdfImages for this activity, not necessarily under
        // dir.
        String out = VtbFileUtil.getBaseFilePath(a, "PdfImages");
        until(() -> ("文件已保存在" + out).equals(ShadowToast.getTextOfLatestToast()));
        // Pages are saved as the PDF's base name plus a 1-based page number: b_1.png, b_2.png.
        is(Color.GREEN, BitmapFactory.decodeFile(out + "/b_1.png"));
        is(Color.BLUE, BitmapFactory.decodeFile(out + "/b_2.png"));
    }
}
