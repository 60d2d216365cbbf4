/*
 * Converts between images and PDFs with PdfBox. convertImagesToPdf writes one page per image,
 * convertPdfToImages renders each page to a PNG in the PdfImages folder, and notifyFileAdded hands
 * a path to the media scanner. The cancel flag stops page rendering, and continiu clears it.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.*;

public class PDFToImage {
    /**
     * volatile, so a change made on another thread is seen by the page loop at its next check.
     */
    private volatile boolean cancel;

    public void convertImagesToPdf(String[] imagePaths, String outputPdfPath) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (String imagePath : imagePaths) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                // Pixel sizes become point sizes, so a 600×800 image gives a 600×800 pt page with
                // the image drawn unscaled at the origin.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.drawImage(JPEGFactory.createFromImage(document, bitmap), 0, 0);
                }
            }
            document.save(outputPdfPath);
        }
    }

    /** 每页存为 "文件名_页码.png", 取消后停止 */
    public void convertPdfToImages(Context context, File pdfFile) throws IOException {
        PDFBoxResourceLoader.init(context);
        String dir = VtbFileUtil.getBaseFilePath(context, "PdfImages");
        // replace drops every ".pdf" in the name, so report.pdf becomes report and its first page
        // report_1.png.
        String name = pdfFile.getName().replace(".pdf", "");
        try (PDDocument document = PDDocument.load(pdfFile)) {
            PDFRenderer renderer = new PDFRenderer(document);
            // cancel is checked before each page, so a page that is already rendering finishes and
            // is written.
            for (int i = 0; i < document.getNumberOfPages() && !cancel; i++) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, name + "_" + (i + 1) + ".png"))) {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    renderer.renderImage(i).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }

    public void continiu() {
        cancel = false;
    }

    public void notifyFileAdded(Context context, String path) {
        // With null MIME types the scanner infers the type from the file, and with a null callback
        // the caller gets no notice when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
