/*
 * Holds one record with an int id, a type id string, a name, two image strings and a note. It is
 * Serializable so a whole record can be written out as one object, which needs every field to stay
 * serializable.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

import java.io.Serializable;

public class Durg implements Serializable {
    private int mId;
    private String mIdType;
    private String mNameDurg;
    private String mImgDurg1;
    /**
     * Read and written through getGetmImgDurg2 and setGetmImgDurg2, not a getmImgDurg2 method,
     * because the field name itself starts with get.
     */
    private String getmImgDurg2;
    private String mNote;

    public Durg(int mId, String mIdType, String mNameDurg, String mImgDurg1, String getmImgDurg2, String mNote) {
        this.mId = mId;
        this.mIdType = mIdType;
        this.mNameDurg = mNameDurg;
        this.mImgDurg1 = mImgDurg1;
        this.getmImgDurg2 = getmImgDurg2;
        this.mNote = mNote;
    }

    /**
     * Leaves mId at 0 and every string field null until the setters fill them.
     */
    public Durg() {
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmIdType() {
        return mIdType;
    }

    public void setmIdType(String mIdType) {
        this.mIdType = mIdType;
    }

    public String getmNameDurg() {
        return mNameDurg;
    }

    public void setmNameDurg(String mNameDurg) {
        this.mNameDurg = mNameDurg;
    }

    public String getmImgDurg1() {
        return mImgDurg1;
    }

    public void setmImgDurg1(String mImgDurg1) {
        this.mImgDurg1 = mImgDurg1;
    }

    public String getGetmImgDurg2() {
        return getmImgDurg2;
    }

    public void setGetmImgDurg2(String getmImgDurg2) {
        this.getmImgDurg2 = getmImgDurg2;
    }

    public String getmNote() {
        return mNote;
    }

    public void setmNote(String mNote) {
        this.mNote = mNote;
    }
}
