/*
 * Holds one record with an int mDd, a type id string, a name and three image strings. It is
 * Serializable, so every field must stay serializable for the object to be written out whole.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

import java.io.Serializable;

public class Nutrition implements Serializable {
    private int mDd;
    private String mIdType;
    private String mNameNutri;
    private String mImgNutri1;
    /**
     * Spelled with a lower-case n, as are its getmImgnutri2 and setmImgnutri2 accessors.
     */
    private String mImgnutri2;
    private String mImgDetail;

    /**
     * Leaves mDd at 0 and the strings null.
     */
    public Nutrition() {
    }

    /**
     * Arguments follow field order, so the two numbered image strings come before mImgDetail;
     * swapping them still compiles, since all three are strings.
     */
    public Nutrition(int mDd, String mIdType, String mNameNutri, String mImgNutri1, String mImgnutri2, String mImgDetail) {
        this.mDd = mDd;
        this.mIdType = mIdType;
        this.mNameNutri = mNameNutri;
        this.mImgNutri1 = mImgNutri1;
        this.mImgnutri2 = mImgnutri2;
        this.mImgDetail = mImgDetail;
    }

    public int getmDd() {
        return mDd;
    }

    public void setmDd(int mDd) {
        this.mDd = mDd;
    }

    public String getmIdType() {
        return mIdType;
    }

    public void setmIdType(String mIdType) {
        this.mIdType = mIdType;
    }

    public String getmNameNutri() {
        return mNameNutri;
    }

    public void setmNameNutri(String mNameNutri) {
        this.mNameNutri = mNameNutri;
    }

    public String getmImgNutri1() {
        return mImgNutri1;
    }

    public void setmImgNutri1(String mImgNutri1) {
        this.mImgNutri1 = mImgNutri1;
    }

    public String getmImgnutri2() {
        return mImgnutri2;
    }

    public void setmImgnutri2(String mImgnutri2) {
        this.mImgnutri2 = mImgnutri2;
    }

    public String getmImgDetail() {
        return mImgDetail;
    }

    public void setmImgDetail(String mImgDetail) {
        this.mImgDetail = mImgDetail;
    }
}
