package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.view.View;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.GhiChu;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GhiChuActivity;

import java.util.List;

/**
 * Rows of the given layout (dong_ghi_chu): a note's title and time, and a delete button that has
 * GhiChuActivity remove that note.
 */
public class GhiChuAdapter extends RowAdapter<GhiChu> {
    private GhiChuActivity context;

    public GhiChuAdapter(GhiChuActivity context, int layout, List<GhiChu> ghiChuList) {
        super(context, layout, ghiChuList);
        this.context = context;
    }

    @Override
    void bind(View row, final GhiChu ghiChu) {
        ((TextView) row.findViewById(R.id.txtTitleGhiChu)).setText(ghiChu.getTitle());
        ((TextView) row.findViewById(R.id.txtTimeGhiChu)).setText(ghiChu.getTime());
        // A recycled row gets a new listener, so the button always deletes the note it shows.
        row.findViewById(R.id.btnDeleteGhiChu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.deleteData(ghiChu.getID());
            }
        });
    }
}
