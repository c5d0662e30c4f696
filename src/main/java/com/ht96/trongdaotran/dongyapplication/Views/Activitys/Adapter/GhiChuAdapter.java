package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.GhiChu;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GhiChuActivity;

import java.util.List;

/**
 * Rows of the given layout (dong_ghi_chu): a note's title and time, and a delete button that has
 * GhiChuActivity remove that note.
 */
public class GhiChuAdapter extends BaseAdapter {
    private GhiChuActivity context;
    private int layout;
    private List<GhiChu> ghiChuList;

    public GhiChuAdapter(GhiChuActivity context, int layout, List<GhiChu> ghiChuList) {
        this.context = context;
        this.layout = layout;
        this.ghiChuList = ghiChuList;
    }

    @Override
    public int getCount() {
        return ghiChuList.size();
    }

    @Override
    public Object getItem(int position) {
        return ghiChuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView txtTitle, txtTime;
        Button btnDelete;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new ViewHolder();
            holder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitleGhiChu);
            holder.txtTime = (TextView) convertView.findViewById(R.id.txtTimeGhiChu);
            holder.btnDelete = (Button) convertView.findViewById(R.id.btnDeleteGhiChu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GhiChu ghiChu = ghiChuList.get(position);
        holder.txtTitle.setText(ghiChu.getTitle());
        holder.txtTime.setText(ghiChu.getTime());
        // A recycled row gets a new listener, so the button always deletes the note it shows.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.deleteData(ghiChu.getID());
            }
        });
        return convertView;
    }
}
