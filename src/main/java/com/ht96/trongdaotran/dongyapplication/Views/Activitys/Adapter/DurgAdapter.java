package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;

import com.ht96.trongdaotran.dongyapplication.Model.Durg;

import java.util.ArrayList;

/**
 * Rows of the remedies of one disease type: each one's name and first image.
 */
public class DurgAdapter extends NameImageAdapter<Durg> {
    public DurgAdapter(Context mContext, ArrayList<Durg> mList) {
        super(mContext, mList);
    }

    @Override
    String getName(Durg item) {
        return item.getmNameDurg();
    }

    @Override
    String getImage(Durg item) {
        return item.getmImgDurg1();
    }
}
