/*
 * Holds a type's id, name and image as three strings, filled by the constructor or by setters; it
 * is not Serializable.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class TypeSick  {
    /**
     * This is a String here, while Durg and Tips keep mId as an int, so values cannot move between
     * them without conversion.
     */
    private String mId;
    private String mNameType;
    private String mImgType;

    public TypeSick(String mId, String mNameType, String mImgType) {
        this.mId = mId;
        this.mNameType = mNameType;
        this.mImgType = mImgType;
    }

    public TypeSick() {
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmNameType() {
        return mNameType;
    }

    public void setmNameType(String mNameType) {
        this.mNameType = mNameType;
    }

    public String getmImgType() {
        return mImgType;
    }

    public void setmImgType(String mImgType) {
        this.mImgType = mImgType;
    }
}
