/* Stand-in for the ZFileManager file library, which no registry serves. */
package com.kathline.library.content;

/** A file row: name, path, size as text, originalDate as seconds in text. */
public class ZFileBean {
    private final String fileName, filePath, size, originalDate;

    public ZFileBean(String fileName, String filePath, String size, String originalDate) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.size = size;
        this.originalDate = originalDate;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSize() {
        return size;
    }

    public String getOriginalDate() {
        return originalDate;
    }
}
