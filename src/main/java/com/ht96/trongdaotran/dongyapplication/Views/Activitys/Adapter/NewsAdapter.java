package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;

import com.ht96.trongdaotran.dongyapplication.Model.TinTuc;

import java.util.ArrayList;

/**
 * Rows of the news feed: each item's title and image. Rows always use dong_item, whatever layout
 * is given, since a row needs both views.
 */
public class NewsAdapter extends NameImageAdapter<TinTuc> {
    public NewsAdapter(Context mContext, int layout, ArrayList<TinTuc> mList) {
        super(mContext, mList);
    }

    @Override
    String getName(TinTuc item) {
        return item.title;
    }

    @Override
    String getImage(TinTuc item) {
        return item.image;
    }
}
