/*
 * Lists the drugs of one category, whose id comes from the "DurgID" extra, and opens
 * DetailActivity for the tapped drug. initview builds the list, the adapter and the DataFirebase
 * first. onCreate then asks DataFirebase to fill that list, so rows appear as Firebase delivers
 * them. Taps are allowed only while a network is connected.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Model.Durg;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.Present.DataFirebase;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.DurgAdapter;

import java.util.ArrayList;

public class DurgActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView tvTbDurg;
    private ListView lv_durg;
    private DurgAdapter mAdapter;
    private DataFirebase mData;
    private ArrayList<Durg> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_durg);
        // Must run before the query, because getDataDurg writes into mList and mAdapter, which
        // stay null until initview creates them.
        initview();

        Intent intent = getIntent();
        if (intent != null) {

            mData.getDataDurg(mList, mAdapter, intent.getStringExtra("DurgID"));  //lay du lieu tu firebase
            lv_durg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // With no Wi‑Fi or mobile connection the detail screen is not opened, and a
                    // toast is shown instead.
                    if (CheckNetwork.haveNetworkConnection(getApplicationContext()))
                    {
                        Intent openDetail = new Intent(DurgActivity.this, DetailActivity.class);
                        // Position i indexes mList directly because the adapter draws from that
                        // same list. The Durg is sent under the key DetailActivity checks first.
                        openDetail.putExtra("Durg", mList.get(i));    //key and value
                        startActivity(openDetail);
                    }
                    else
                        Toast.makeText(getApplicationContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void initview() {
        mData = new DataFirebase(this);
        lv_durg = (ListView) findViewById(R.id.lv_durg);
        mList = new ArrayList<>();
        // The adapter and DataFirebase share this one list object, so each add shows up once
        // notifyDataSetChanged runs.
        mAdapter = new DurgAdapter(this, mList);
        lv_durg.setAdapter(mAdapter);     //load adapter


        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        tvTbDurg = (TextView) findViewById(R.id.tb_titleDetail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTbDurg.setText("Bài Thuốc");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
