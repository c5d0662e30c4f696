/*
 * Lists sickness types loaded through DataFirebase and opens DurgActivity for the one tapped,
 * passing that type's id. initview creates the list, the adapter and the helper, so it must run
 * before addEvent, which starts the load and sets the click handler. The adapter and the handler
 * share mList, so a tapped position indexes the same item that row shows.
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

import com.ht96.trongdaotran.dongyapplication.Model.TypeSick;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.Present.DataFirebase;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TypeSickAdapter;

import java.util.ArrayList;

public class TypeSickActivity extends AppCompatActivity {

    private ArrayList<TypeSick> mList;
    private TypeSickAdapter mAdapter;
    private ListView mLvTypeSick;
    private DataFirebase mData;
    private Toolbar toolbar;

    private TextView tv_tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_sick);

        initview();
        addEvent();
    }

    private void addEvent() {
        // Passes the very list and adapter that the ListView uses, and nothing else in this class
        // adds to mList.
        mData.getDataTypeSick(mList,mAdapter);

        mLvTypeSick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                    Intent intent = new Intent(TypeSickActivity.this, DurgActivity.class);
                    // Only the id goes into the intent under the key "DurgID", not the whole
                    // object. When offline, nothing is started and a toast is shown instead.
                    intent.putExtra("DurgID", mList.get(position).getmId());
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initview() {
        mLvTypeSick = findViewById(R.id.lvTypeSick);
        mList = new ArrayList<>();
        mAdapter = new TypeSickAdapter(mList,this);
        mLvTypeSick.setAdapter(mAdapter);

        mData = new DataFirebase(TypeSickActivity.this);

        toolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hiding the title and clearing it both keep the action bar text empty, and the heading
        // comes from tb_titleDetail.
        toolbar.setTitle("");

        tv_tbTitle=findViewById(R.id.tb_titleDetail);
        tv_tbTitle.setText("Các Loại Bệnh");


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
