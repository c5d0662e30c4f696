/*
 * Gives NameImageAdapter the category name and photo address of each TypeNutrition record, so
 * every category row shows its name beside the photo that Glide loads.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;

import com.ht96.trongdaotran.dongyapplication.Model.TypeNutrition;

import java.util.ArrayList;

/**
 * Rows of the nutrition categories: each one's name and photo.
 */
public class TypeNutritionAdapter extends NameImageAdapter<TypeNutrition> {
    public TypeNutritionAdapter(Context mContext, ArrayList<TypeNutrition> mList) {
        super(mContext, mList);
    }

    @Override
    String getName(TypeNutrition item) {
        return item.getmNameType();
    }

    @Override
    String getImage(TypeNutrition item) {
        return item.getmImgPhoto();
    }
}
