package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.MoreInfo;
import com.ht96.trongdaotran.dongyapplication.R;

import java.util.ArrayList;

/**
 * Rows of the given layout (dong_more_info), each with a MoreInfo's icon and name.
 */
public class AdapterMoreInfo extends BaseAdapter {
    private Context context;
    private int layout;
    private ArrayList<MoreInfo> arrayList;

    public AdapterMoreInfo(Context context, int layout, ArrayList<MoreInfo> arrayList) {
        this.context = context;
        this.layout = layout;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        ImageView imgMoreInfo;
        TextView txtMoreInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new ViewHolder();
            holder.imgMoreInfo = (ImageView) convertView.findViewById(R.id.imgMoreInfo);
            holder.txtMoreInfo = (TextView) convertView.findViewById(R.id.txtMoreInfo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MoreInfo moreInfo = arrayList.get(position);
        holder.imgMoreInfo.setImageResource(moreInfo.getHinhMoreInfo());
        holder.txtMoreInfo.setText(moreInfo.getTenMoreInfo());
        return convertView;
    }
}
