/*
 * Fills rows of a caller-chosen layout with a Video's title and a circular thumbnail loaded
 * through Glide. As in the other list adapters, a ViewHoder kept in each row's tag lets recycled
 * rows skip the view lookup. The constructor also stores a deletion listener, which getView does
 * not call.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.Model.Video;
import com.ht96.trongdaotran.dongyapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VideoApdater extends BaseAdapter {

    Context context;
    int Layout;
    List<Video> arraylist;

    private OnItemDeletedListener onItemDeletedListener;
    // CÁI LÀM CALLBACK XÓA ITEM


    public VideoApdater(Context context, int layout, List<Video> arraylist, OnItemDeletedListener onItemDeletedListener) {
        this.context = context;
        Layout = layout;
        this.arraylist = arraylist;
        this.onItemDeletedListener = onItemDeletedListener;
    }

    /**
     * A callback with no arguments; the adapter keeps the instance it receives in its constructor.
     */
    public interface OnItemDeletedListener {
        void onItemDeleted();
    }

    @Override
    public int getCount() {
        return arraylist.size();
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
     * Caches the title and image views of one row between reuses.
     */
    public class ViewHoder {
        TextView txtTitle;
        CircleImageView imgHinhAnh;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflates whatever layout id was passed in, so that layout must contain txtTitle and
            // imgHinhAnh; otherwise findViewById returns null and the first bind throws.
            convertView = inflater.inflate(Layout, null);
            hoder = new ViewHoder();

            hoder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            hoder.imgHinhAnh = (CircleImageView) convertView.findViewById(R.id.imgHinhAnh);

            convertView.setTag(hoder);

        } else {
            hoder = (ViewHoder) convertView.getTag();

        }

        Video video = arraylist.get(position);

        // Thumbnails are resized to 152 by 152 pixels, and errorpicture is shown if the load
        // fails.
        Glide
                .with(context).load(video.getLinkImage())
                .override(152, 152).error(R.drawable.errorpicture).into(hoder.imgHinhAnh);
        hoder.txtTitle.setText(video.getTitle());
        return convertView;
    }

}
