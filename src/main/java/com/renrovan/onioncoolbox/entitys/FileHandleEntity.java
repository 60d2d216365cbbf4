/*
 * Carries one media-store row between screens. MediaFileUtils fills it from a cursor and
 * FileFragment flips its choose flag. It travels in an Intent extra as Serializable, which is how
 * AudioShowActivity reads it.
 */
package com.renrovan.onioncoolbox.entitys;

import java.io.Serializable;

/**
 * A file that the media store holds: path is what thumbnails load, realPath the file on disk.
 */
public class FileHandleEntity implements Serializable {
    private String path;
    private String realPath;
    private String fileName;
    private long size;
    /**
     * In milliseconds, because MediaFileUtils multiplies the store's seconds by 1000.
     */
    private long dateAddedTime;
    /**
     * Holds the row's MIME_TYPE value, for example application/pdf.
     */
    private String mineType;
    private long duration;
    /**
     * True while the row is in FileActivity.chooseList. FileFragment always changes the flag and
     * the list together, so the two must stay in step.
     */
    private boolean choose;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public void setDateAddedTime(long dateAddedTime) {
        this.dateAddedTime = dateAddedTime;
    }

    public String getMineType() {
        return mineType;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
