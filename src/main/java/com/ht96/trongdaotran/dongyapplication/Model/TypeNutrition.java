/*
 * Pairs a type name with a photo string; the no-arg constructor leaves both null for setters to
 * fill, and the class is not Serializable.
 */
package com.ht96.trongdaotran.dongyapplication.Model;

public class TypeNutrition {
    private String mNameType, mImgPhoto;

    public TypeNutrition(String mNameType, String mImgPhoto) {
        this.mNameType = mNameType;
        this.mImgPhoto = mImgPhoto;
    }

    public TypeNutrition() {
    }

    public String getmNameType() {
        return mNameType;
    }

    public void setmNameType(String mNameType) {
        this.mNameType = mNameType;
    }

    public String getmImgPhoto() {
        return mImgPhoto;
    }

    public void setmImgPhoto(String mImgPhoto) {
        this.mImgPhoto = mImgPhoto;
    }
}
