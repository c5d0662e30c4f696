/*
 * Base for the list adapters whose rows show a name and a remote image. Subclasses only say which
 * fields of their record give the name and the image address, and bind puts those two values into
 * the views of dong_item.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.R;

import java.util.List;

/**
 * Rows of dong_item: each record's name and its image, loaded through Glide, errorpicture when the
 * load fails.
 */
abstract class NameImageAdapter<T> extends RowAdapter<T> {

    NameImageAdapter(Context mContext, List<T> mList) {
        super(mContext, R.layout.dong_item, mList);
    }

    abstract String getName(T item);

    abstract String getImage(T item);

    @Override
    void bind(View row, T item) {
        ((TextView) row.findViewById(R.id.txtTitle)).setText(getName(item));
        // Glide scales the picture to 240 by 200 before showing it. Each bind starts a new load
        // into the row's image view, so a recycled row gets the picture of the record it now
        // shows.
        Glide.with(mContext).load(getImage(item))
                .override(240, 200).error(R.drawable.errorpicture).into((ImageView) row.findViewById(R.id.imgHinhAnh));
    }
}
