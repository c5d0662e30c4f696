/*
 * Holds one tip as an int id, a name, a detail string and two image strings, and is Serializable
 * so it travels as one object.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

import java.io.Serializable;

public class Tips implements Serializable {
    private int mId;
    private String mNameTip;
    private String mImgTip;
    private String mDetail;
    private String mImgTip2;

    /**
     * mImgTip2 is the last argument, after mDetail, so the second image is not next to the first;
     * all of these are strings, so a swap still compiles.
     */
    public Tips(int mId, String mNameTip, String mImgTip, String mDetail, String mImgTip2) {
        this.mId = mId;
        this.mNameTip = mNameTip;
        this.mImgTip = mImgTip;
        this.mDetail = mDetail;
        this.mImgTip2 = mImgTip2;
    }

    public String getmImgTip2() {
        return mImgTip2;
    }

    public void setmImgTip2(String mImgTip2) {
        this.mImgTip2 = mImgTip2;
    }

    /**
     * Leaves mId at 0 and all strings null.
     */
    public Tips() {
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmNameTip() {
        return mNameTip;
    }

    public void setmNameTip(String mNameTip) {
        this.mNameTip = mNameTip;
    }

    public String getmImgTip() {
        return mImgTip;
    }

    public void setmImgTip(String mImgTip) {
        this.mImgTip = mImgTip;
    }

    public String getmDetail() {
        return mDetail;
    }

    public void setmDetail(String mDetail) {
        this.mDetail = mDetail;
    }

}
