/*
 * Loads the TypeSick, Tips, Durg and Nutrition nodes of Firebase Realtime Database into ArrayLists
 * owned by the caller. Each child is mapped to a model class, added to the list, and followed by
 * notifyDataSetChanged on the given adapter. Every loader attaches a ChildEventListener that is
 * never removed, so children added later are appended too. Changes, removals and moves are
 * ignored, so the list only grows. The Tips and Nutrition loaders also register a one-time value
 * listener on the same path, which closes a progress dialog.
 */
package com.ht96.trongdaotran.dongyapplication.Present;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.ht96.trongdaotran.dongyapplication.Model.Durg;
import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;
import com.ht96.trongdaotran.dongyapplication.Model.Tips;
import com.ht96.trongdaotran.dongyapplication.Model.TypeSick;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.DurgAdapter;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.NutritionAdapter;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TipsAdapter;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TypeSickAdapter;

import java.util.ArrayList;

public class DataFirebase {
    /**
     * Root reference of the default database; every loader reaches its node from here by child
     * name.
     */
    private DatabaseReference mData;
    private Context mContext;

    public DataFirebase(Context context) {
        mData = FirebaseDatabase.getInstance().getReference(); //lấy dữ liệu từ data firebase
    }

    /**
     * LẤY DỮ LIỆU TỪ TABLE TYPE
     *
     * @param mList
     * @param mAdapter
     */
    public void getDataTypeSick(final ArrayList<TypeSick> mList, final TypeSickAdapter mAdapter) {
        // Firebase calls onChildAdded once for each existing child, then again for each child
        // added while the listener stays attached. The list is never cleared, so calling this
        // twice with the same list adds every record twice.
        mData.child("TypeSick").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // getValue maps the snapshot's fields onto a TypeSick, and the result is added to
                // the list as returned.
                TypeSick mTypeSick = dataSnapshot.getValue(TypeSick.class);
                mList.add(mTypeSick);
                mAdapter.notifyDataSetChanged();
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

            }
        });
    }

    /**
     * LẤY DỮ LIỆU BÀI VIẾT
     *
     * @param mList
     * @param mAdapter
     * @param dialog
     */
    public void getDataTips(final ArrayList<Tips> mList, final TipsAdapter mAdapter, final ProgressDialog dialog) {
        // Same pattern as the TypeSick loader: each tip, existing or added later, is appended and
        // the adapter is refreshed after each one.
        mData.child("Tips").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Tips mTips = dataSnapshot.getValue(Tips.class);
                mList.add(mTips);      //them du lieu vao lisst list
                mAdapter.notifyDataSetChanged(); // load du lieu tu database len adapter khi thay doi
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

            }
        });
        // A plain DatabaseReference can be passed here because it is itself a Query, so the dialog
        // waits on the whole Tips node.
        dismissWhenLoaded(mData.child("Tips"), dialog);
    }
    //LAY DU LIEU BAI THUOC

    /**
     * LẤY DỮ LIỆU BÀI THUỐC
     *
     * @param mList
     * @param mAdapter
     * @param idType
     */
    public void getDataDurg(final ArrayList<Durg> mList, final DurgAdapter mAdapter, String idType) {

        // orderByChild followed by equalTo keeps only Durg children whose mIdType equals idType.
        // The match compares stored values by type, so the string "2" does not match a stored
        // number 2.
        Query query = mData.child("Durg").orderByChild("mIdType").equalTo(idType);
        query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Durg mDurg = dataSnapshot.getValue(Durg.class);
                mList.add(mDurg);
                mAdapter.notifyDataSetChanged();
                // Logs each delivered drug name under the debug tag AAA.
                Log.d("AAA", mDurg.getmNameDurg());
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

            }
        });
    }
    //LAY DU LIEU DINH DUONG

    /**
     * LẤY DỮ LIỆU DINH DƯỠNG → LỜI KHUYÊN
     *
     * @param nutritionDd
     * @param mList
     * @param mAdapter
     * @param dialog
     */
    public void getNutrition(int nutritionDd, final ArrayList<Nutrition> mList, final NutritionAdapter mAdapter, final ProgressDialog dialog) {
        // Here the filter value is an int, so only children whose mDd is stored as a number equal
        // to nutritionDd are delivered.
        Query query = mData.child("Nutrition").orderByChild("mDd").equalTo(nutritionDd);
        query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Nutrition mNutrition = dataSnapshot.getValue(Nutrition.class);
                mList.add(mNutrition);
                mAdapter.notifyDataSetChanged();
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

            }
        });
        // The same filtered query is reused, so the dialog waits for the filtered result, not for
        // the whole Nutrition node.
        dismissWhenLoaded(query, dialog);
    }

    /**
     * Closes the dialog once the first read of query is over, after the records it held have been
     * delivered, even when it held none.
     */
    private void dismissWhenLoaded(Query query, final ProgressDialog dialog) {
        // A single-value listener detaches itself after one callback. Dismissing in onCancelled as
        // well keeps the dialog from staying open when the read is refused.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                dialog.dismiss();
            }
        });
    }
}
