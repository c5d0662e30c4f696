/*
 * Maps each Tips record onto NameImageAdapter: the tip's name becomes the row title, and its
 * single image address is loaded into the row's picture.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;

import com.ht96.trongdaotran.dongyapplication.Model.Tips;

import java.util.ArrayList;

/**
 * Rows of the tips: each one's name and first image.
 */
public class TipsAdapter extends NameImageAdapter<Tips> {
    public TipsAdapter(Context mContext, ArrayList<Tips> mList) {
        super(mContext, mList);
    }

    @Override
    String getName(Tips item) {
        return item.getmNameTip();
    }

    @Override
    String getImage(Tips item) {
        return item.getmImgTip();
    }
}
