/*
 * Lists advice items in a ListView and opens a detail screen for the one tapped. initView builds
 * the DataFirebase helper, the list, its adapter and a spinner dialog, and it must run before
 * addEvent, which passes those same objects to getDataTips for loading. The click handler reads
 * mList, the list the adapter shows, so a row's position picks its item.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Model.Tips;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.Present.DataFirebase;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TipsAdapter;

import java.util.ArrayList;

public class TipsActivity extends AppCompatActivity {

    private ArrayList<Tips> mList ;
    private TipsAdapter mAdapter;
    private DataFirebase mData;

    private ListView lv_tips;
    private Toolbar toolbar;
    private TextView tvTbtitle;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        initView();
        addEvent();
    }

    private void addEvent() {
        // Loading is handed off together with the list, adapter and dialog, and nothing in this
        // class dismisses the dialog itself.
        mData.getDataTips(mList,mAdapter,progressDialog);

        lv_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen needs the network, so when offline a tap only shows a toast
                // and stays on this list.
                if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                    Intent intent = new Intent(TipsActivity.this, DetailActivity.class);
                    // The whole Tips object goes into the intent under the key "Tips", so Tips
                    // must be Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("Tips", mList.get(position));
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void initView() {
        mData = new DataFirebase(this);
        lv_tips = findViewById(R.id.lv_tips);
        mList = new ArrayList<>();
        mAdapter = new TipsAdapter(this,mList);
        lv_tips.setAdapter(mAdapter);



        // The spinner is shown before any data is requested, so it covers the load that addEvent
        // starts afterwards.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();



        toolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden and the toolbar's own TextView carries the heading, while
        // the up arrow closes this screen through the navigation listener below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvTbtitle = findViewById(R.id.tb_titleDetail);
        tvTbtitle.setText("Các lời khuyên");





        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
