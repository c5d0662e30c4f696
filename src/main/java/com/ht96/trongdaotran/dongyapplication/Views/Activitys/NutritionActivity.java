/*
 * Lists nutrition entries for one group id received from the starting intent and opens a detail
 * screen for the tapped entry. initview builds the data helper, an empty list, an adapter over
 * that list and a spinner dialog that is shown at once. onCreate then reads the intent. It puts
 * its title in the toolbar text view and passes the id, list, adapter and spinner to
 * DataFirebase.getNutrition. Taps check for a network connection before opening DetailActivity.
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

import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.Present.DataFirebase;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.NutritionAdapter;

import java.util.ArrayList;

public class NutritionActivity extends AppCompatActivity {

    private ListView lv_nutrition;
    private ArrayList<Nutrition> mList;
    private NutritionAdapter mAdapter;
    private DataFirebase mData;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private TextView tvTb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition);
        initview();

        Intent i = getIntent();
        // initview has already run, so tvTb and mData exist when the intent is read; without the
        // intent nothing is loaded.
        if (i != null) {
            String title = i.getStringExtra("title");
            tvTb.setText(title);
            // 2804 is used when the intent carries no "mDd" extra.
            int mDd = i.getIntExtra("mDd", 2804);
            addEvent(mDd);

        }
    }
    private void addEvent(int mDd) {
        // The same list object shown by mAdapter is handed over, so the click handler's
        // mList.get(position) reads the list the adapter displays.
        mData.getNutrition(mDd, mList, mAdapter, progressDialog);
        lv_nutrition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a connection a toast is shown and the detail screen is not opened.
                if (CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                    Intent i = new Intent(NutritionActivity.this, DetailActivity.class);
                    // The tapped Nutrition object goes into the intent under the key
                    // "NutritionActivity".
                    i.putExtra("NutritionActivity", mList.get(position));
                    startActivity(i);
                } else
                {
                    Toast.makeText(getApplicationContext(), "Không thể tải dữ liệu. Vui lòng kiểm tra Internet!",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Creates everything addEvent uses, so it must run first; the list starts empty and is shared
     * with the adapter.
     */
    private void initview() {
        mData = new DataFirebase(this);
        lv_nutrition = (ListView) findViewById(R.id.lv_nutrition);
        mList = new ArrayList<>();
        mAdapter = new NutritionAdapter(mList, this);
        lv_nutrition.setAdapter(mAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The spinner is shown before any data is requested; this method never dismisses it.
        progressDialog.show();

        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvTb = (TextView) findViewById(R.id.tb_titleDetail);
        toolbar.setTitle("");
       toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
