/*
 * Fills each row that RowAdapter hands over with one MoreInfo record, putting the record's
 * drawable resource into the row's image view and its name into the text view.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.MoreInfo;
import com.ht96.trongdaotran.dongyapplication.R;

import java.util.ArrayList;

/**
 * Rows of the given layout (dong_more_info), each with a MoreInfo's icon and name.
 */
public class AdapterMoreInfo extends RowAdapter<MoreInfo> {

    public AdapterMoreInfo(Context context, int layout, ArrayList<MoreInfo> arrayList) {
        super(context, layout, arrayList);
    }

    /**
     * Both views are set on every call, so a recycled row never keeps the icon or name of the
     * record it showed before.
     */
    @Override
    void bind(View row, MoreInfo moreInfo) {
        ((ImageView) row.findViewById(R.id.imgMoreInfo)).setImageResource(moreInfo.getHinhMoreInfo());
        ((TextView) row.findViewById(R.id.txtMoreInfo)).setText(moreInfo.getTenMoreInfo());
    }
}
