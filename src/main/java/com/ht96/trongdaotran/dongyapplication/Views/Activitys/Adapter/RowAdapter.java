package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Backs a ListView with one row of the given layout per record of the list it was given; the list
 * is used as passed in, so changes to it show after a data-set change notice.
 */
abstract class RowAdapter<T> extends BaseAdapter {
    Context mContext;
    private int mLayout;
    private List<T> mList;

    RowAdapter(Context mContext, int mLayout, List<T> mList) {
        this.mContext = mContext;
        this.mLayout = mLayout;
        this.mList = mList;
    }

    /** Shows the record in the row, which may be a recycled one that showed another record. */
    abstract void bind(View row, T item);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
        }
        bind(convertView, mList.get(position));
        return convertView;
    }
}
