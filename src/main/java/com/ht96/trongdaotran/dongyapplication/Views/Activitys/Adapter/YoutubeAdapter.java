/*
 * Shows Youtube entries in a RecyclerView as rows with a name and a circular thumbnail, and opens
 * VideoActivity for the tapped row. onCreateViewHolder inflates dong_recycle_view_video, and each
 * ViewHolder installs its click listener once, in its constructor. onBindViewHolder only fills in
 * text and image. At click time the listener reads the holder's current adapter position, checks
 * for a network connection, and then either starts VideoActivity with that entry's link or shows a
 * toast.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ht96.trongdaotran.dongyapplication.Model.Youtube;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.VideoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {
    private Context mContext;
    private int layout;
    private ArrayList<Youtube> mList;

    public YoutubeAdapter(Context mContext, int layout, ArrayList<Youtube> mList) {
        this.mContext = mContext;
        this.layout = layout;
        this.mList = mList;
    }

    @Override
    public YoutubeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the RecyclerView's layout parameters
        // apply while the RecyclerView itself attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dong_recycle_view_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * No listener is set here, because the one added in the holder constructor looks up its
     * position when clicked, so a rebound holder still opens the row it now shows.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Youtube youtube = mList.get(position);
        holder.tenVideo.setText(youtube.getTenYoutube());
        // Glide resizes thumbnails to 240 by 240 pixels and shows nopicture if the load fails.
        Glide.with(mContext).load(youtube.getHinhYoutube()).override(240, 240).error(R.drawable.nopicture).into(holder.hinhVideo);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView hinhVideo;
        TextView tenVideo;

        public ViewHolder(final View itemView) {
            super(itemView);
            hinhVideo = (CircleImageView) itemView.findViewById(R.id.hinhVideo);
            tenVideo = (TextView) itemView.findViewById(R.id.tenVideo);

            // The listener is created once per holder rather than on every bind, so any per-row
            // data must be read from mList inside onClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Positions 0 to 3 have a case each; the fifth row and later go to default.
                    // A holder that is being removed reports no position and opens nothing.
                    switch (getAdapterPosition()) {

                        // This case reads the fixed index 0, which equals the clicked position
                        // here, so it launches the same video as the default branch would for row
                        // 0.
                        case 0:
                            // The connection check runs on every click, so a tap while offline
                            // shows a toast instead of opening an activity.
                            if (CheckNetwork.haveNetworkConnection(view.getContext())) {
                                Intent intent = new Intent(view.getContext(), VideoActivity.class);
                                // The link travels to VideoActivity as a string extra under the
                                // key "idYoutube".
                                intent.putExtra("idYoutube", mList.get(0).getUrlDuongLinkYoutube());
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                                // view's context is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 1:
                            if (CheckNetwork.haveNetworkConnection(view.getContext())) {
                                Intent intent = new Intent(view.getContext(), VideoActivity.class);
                                intent.putExtra("idYoutube", mList.get(1).getUrlDuongLinkYoutube());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 2:
                            if (CheckNetwork.haveNetworkConnection(view.getContext())) {
                                Intent intent = new Intent(view.getContext(), VideoActivity.class);
                                intent.putExtra("idYoutube", mList.get(2).getUrlDuongLinkYoutube());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case 3:
                            if (CheckNetwork.haveNetworkConnection(view.getContext())) {
                                Intent intent = new Intent(view.getContext(), VideoActivity.class);
                                intent.putExtra("idYoutube", mList.get(3).getUrlDuongLinkYoutube());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                            }

                            break;

                        default:
                            // Takes the position again because the default branch serves every
                            // index from 4 upward; for example, a tap on row 6 yields 6 and loads
                            // mList.get(6).
                            int position = getAdapterPosition();
                            // RecyclerView.NO_POSITION is -1, which matches no case, so it lands
                            // here; without this check mList.get(-1) would throw.
                            if (position == RecyclerView.NO_POSITION) {
                                break;
                            }
                            if (CheckNetwork.haveNetworkConnection(view.getContext())) {
                                Intent intent = new Intent(view.getContext(), VideoActivity.class);
                                intent.putExtra("idYoutube", mList.get(position).getUrlDuongLinkYoutube());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(view.getContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
            });
        }
    }
}
