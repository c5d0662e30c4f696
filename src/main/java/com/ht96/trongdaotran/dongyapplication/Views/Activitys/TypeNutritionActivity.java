/*
 * Shows four fixed nutrition categories and opens NutritionActivity for the one tapped, passing a
 * category number and a screen title. The list is filled locally in addEvent rather than loaded,
 * and the adapter shares listData, so a single notifyDataSetChanged is enough to draw it. initview
 * must run first, because addEvent uses the list, adapter and ListView it creates. Each tap checks
 * the network before anything is put on the intent.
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

import com.ht96.trongdaotran.dongyapplication.Model.TypeNutrition;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.TypeNutritionAdapter;

import java.util.ArrayList;

public class TypeNutritionActivity extends AppCompatActivity {

    private ListView mLvTypeNutri;
    /**
     * Row order matters here: the click handler maps positions 0 to 3 onto categories 1 to 4, so
     * reordering the adds changes which category each row opens.
     */
    private ArrayList<TypeNutrition> listData;
    private TypeNutritionAdapter mAdapter;

    private Toolbar toolbar;
    private TextView tv_tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_nutrition);

        initview();
        addEvent();
    }

    private void addEvent() {

        // Each entry pairs a label with an image URL, and the adapter receives both.
        listData.add(new TypeNutrition("Dinh Dưỡng Cho Trẻ Em","http://xn--thoihakhp-21a4rr746a.com/wp-content/uploads/than-u-nuoc-o-tre-em.jpg"));
        listData.add(new TypeNutrition("Dinh Dưỡng Cho Người Gầy","http://www.quangduc.vn/Data/Sites/1/media/1.jpg"));
        listData.add(new TypeNutrition("Dinh Dưỡng Cho Người Bệnh","http://tapchibenhungthu.com/wp-content/uploads/2017/01/Ch%E1%BA%BF-%C4%91%E1%BB%99-dinh-d%C6%B0%E1%BB%A1ng-cho-b%E1%BB%87nh-nh%C3%A2n-ung-th%C6%B0.jpg"));
        listData.add(new TypeNutrition("Dinh Dưỡng Mỗi Ngày","http://phunulamdep.net/wp-content/uploads/2016/09/bo-sung-day-du-dinh-duong-can-doi-tang-can.jpg"));
        // This call is needed because the items are added after the adapter was attached in
        // initview.
        mAdapter.notifyDataSetChanged();

        mLvTypeNutri.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The intent is built up front, but it is started below only if a case put a
                // category on it.
                Intent intent = new Intent(TypeNutritionActivity.this,NutritionActivity.class);
                // The category number is the position plus one. For example, tapping the third row
                // (position 2) sends mDd 3 with the title "Dinh dưỡng cho người bệnh". A position
                // outside 0 to 3 matches no case, adds no extra and starts nothing.
                switch (position){
                    case 0:
                        if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                            intent.putExtra("mDd", 1);
                            intent.putExtra("title","Dinh dưỡng cho trẻ em");
                        } else {
                            Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                            intent.putExtra("mDd", 2);
                            intent.putExtra("title","Dinh dưỡng cho người gầy");
                        } else {
                            Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                            intent.putExtra("mDd", 3);
                            intent.putExtra("title","Dinh dưỡng cho người bệnh");
                        } else {
                            Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3:
                        if(CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                            intent.putExtra("mDd", 4);
                            intent.putExtra("title","Dinh dưỡng mỗi ngày");
                        } else {
                            Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                // Offline, no category was put on the intent, so the toast is all that happens.
                if (intent.hasExtra("mDd")) {
                    startActivity(intent);
                }
            }
        });

    }

    private void initview() {
        toolbar = findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        // The heading comes from tb_titleDetail rather than the action bar, and the up arrow is
        // wired to finish below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });





        listData = new ArrayList<>();
        // The adapter holds this same list, so items added to listData later appear once the
        // adapter is notified.
        mAdapter = new TypeNutritionAdapter(TypeNutritionActivity.this,listData);
        mLvTypeNutri = findViewById(R.id.lv_TypeNutri);
        mLvTypeNutri.setAdapter(mAdapter);

        tv_tbTitle=findViewById(R.id.tb_titleDetail);
        tv_tbTitle.setText("Các Loại Dinh Dưỡng");

    }
}
