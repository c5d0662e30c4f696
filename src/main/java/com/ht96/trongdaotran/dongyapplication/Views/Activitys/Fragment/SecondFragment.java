/*
 * Shows a two-column grid of Youtube entries read from the Firebase node
 * ChanelYoutubeAppforHealth. onCreateView builds the grid and, only when CheckNetwork reports a
 * connection, shows a spinner dialog and calls loadChanel; otherwise it shows a toast and the grid
 * stays empty. loadChanel attaches a child listener that appends each child to mLists and rebinds
 * the grid, plus a one-time value read that also closes the dialog. onDestroyView detaches the
 * child listener, so it lives only as long as the view.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ht96.trongdaotran.dongyapplication.Model.Youtube;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.YoutubeAdapter;

import java.util.ArrayList;

public class SecondFragment extends Fragment {
    private RecyclerView recyclerView;
    private YoutubeAdapter apdapter;
    private DatabaseReference mData;
    private ProgressDialog progress;
    /**
     * Grows by one entry per onChildAdded; each new adapter is built over this same list, so the
     * grid always shows everything received so far.
     */
    private ArrayList<Youtube> mLists;
    /**
     * Kept so onDestroyView can detach it; stays null when there was no network at creation, which
     * is why the removal is guarded.
     */
    private ChildEventListener chanelListener;

    /**
     * Anh xa
     */
    private void AnhXa(View view){
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleYTB);
        // A fresh list per created view: a newly attached child listener reports every existing
        // child again, so reusing the old list would show each entry twice.
        mLists = new  ArrayList<>();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second,container,false);
        AnhXa(view);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        /**
         * Lay du lieu
         */
        mData = FirebaseDatabase.getInstance().getReference();
        /**
         * Kiem tra internet
         */
        if(CheckNetwork.haveNetworkConnection(getContext())){
            progress = new ProgressDialog(getContext());
            progress.setMessage("Đang kết nối tới Server. Vui lòng chờ trong giây lát...");
            progress.setTitle("Thông báo");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog is shown before loadChanel attaches the listeners, so it is already up
            // when the first callback arrives.
            progress.show();
            // With cancel disabled, the dialog cannot be dismissed by the user. loadChanel hides
            // it once the server has answered.
            progress.setCancelable(false);
            loadChanel();
        }else{
            CheckNetwork.ShowToast(getContext(), "Không có Internet. Vui lòng kiểm tra kết nối!");
        }

        return  view;
    }

    /**
     * Load du lieu cho recycle view
     */
    private void loadChanel() {
        chanelListener = mData.child("ChanelYoutubeAppforHealth").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Maps the child's fields onto a Youtube object; with three children this runs
                // three times and the third adapter shows all three.
                Youtube youtube = dataSnapshot.getValue(Youtube.class);
                mLists.add(youtube);
                // A new adapter is created and set for every child, rebinding the whole grid
                // rather than notifying a single insert.
                YoutubeAdapter adapter = new YoutubeAdapter(getContext(), R.layout.dong_recycle_view_video,mLists);
                recyclerView.setAdapter(adapter);
                progress.hide();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Reached when the server refuses or drops the child read; the dialog is closed
                // here as well, so the wait does not hang.
                progress.hide();
                CheckNetwork.ShowToast(getContext(), "Không thể tải dữ liệu từ Server!");
            }
        });
        // An empty node fires no onChildAdded, so the dialog also closes once the first read is
        // over, whatever it held.
        mData.child("ChanelYoutubeAppforHealth").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                progress.hide();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * The listener updates this view's grid, so it goes with the view; the next onCreateView adds
     * a new one.
     */
    @Override
    public void onDestroyView() {
        if (chanelListener != null) {
            // Removal must target the same path the listener was added to in loadChanel.
            mData.child("ChanelYoutubeAppforHealth").removeEventListener(chanelListener);
            chanelListener = null;
        }
        super.onDestroyView();
    }
}
