/*
 * Binds a list of TypeSick records to rows built from item_type_sick, showing the name and id text
 * and a circular image loaded through Glide. getView reuses recycled rows: a ViewHolder is stored
 * in each row's tag, so findViewById runs only when a row is first inflated. The row count follows
 * the list size, while getItem and getItemId return null and 0 for every position.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.Model.TypeSick;
import com.ht96.trongdaotran.dongyapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TypeSickAdapter extends BaseAdapter {
    private List<TypeSick> mList;
    private Context mContext;
    public TypeSickAdapter(List<TypeSick> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Holds the three child views of one row so that a recycled row can be filled again without
     * searching its view tree.
     */
    private class ViewHolder {
        private TextView txtTypeSick;
        private TextView txtTypeSickId;
        private CircleImageView imgTypeSick;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null ) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Runs only when the ListView has no recycled row to offer, and each new row then gets
            // its own holder.
            convertView = inflater.inflate(R.layout.item_type_sick, null);
            viewHolder.txtTypeSick = (TextView) convertView.findViewById(R.id.txt_typesick);
            viewHolder.txtTypeSickId = (TextView) convertView.findViewById(R.id.txt_typesickid);
            viewHolder.imgTypeSick = (CircleImageView) convertView.findViewById(R.id.img_Typesick);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The position indexes mList directly, so the list must still hold at least getCount()
        // entries when the ListView asks for this row.
        TypeSick type = mList.get(position);

        viewHolder.txtTypeSick.setText(type.getmNameType());
        viewHolder.txtTypeSickId.setText(type.getmId());
        // Glide scales the image to 240 by 200 pixels and shows nopic2 if the load fails.
        Glide
                .with(mContext).load(type.getmImgType())
                .override(240,200).error(R.drawable.nopic2).into(viewHolder.imgTypeSick);
        return  convertView;
    }
}
