package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;

import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;

import java.util.List;

/**
 * Rows of the nutrition advice of one category: each one's name and first image.
 */
public class NutritionAdapter extends NameImageAdapter<Nutrition> {
    public NutritionAdapter(List<Nutrition> mList, Context mContext) {
        super(mContext, mList);
    }

    @Override
    String getName(Nutrition item) {
        return item.getmNameNutri();
    }

    @Override
    String getImage(Nutrition item) {
        return item.getmImgNutri1();
    }
}
