package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.R;

import java.util.List;

/**
 * Backs a ListView with one dong_item row per record of the list it was given: the record's name
 * and its image, loaded through Glide, errorpicture when the load fails.
 */
abstract class NameImageAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mList;

    NameImageAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    abstract String getName(T item);

    abstract String getImage(T item);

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

    private class ViewHolder {
        private TextView txtTitle;
        private ImageView imgHinhAnh;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dong_item, parent, false);
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            viewHolder.imgHinhAnh = (ImageView) convertView.findViewById(R.id.imgHinhAnh);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        T item = mList.get(position);
        viewHolder.txtTitle.setText(getName(item));
        Glide.with(mContext).load(getImage(item))
                .override(240, 200).error(R.drawable.errorpicture).into(viewHolder.imgHinhAnh);
        return convertView;
    }
}
