/*
 * Keeps notes in a local SQLite table, CongViec, and shows them in a list. Tapping a row opens
 * UpdateGhiChuActivity with that note, and the menu's add item opens ThemGhiChuActivity. onCreate
 * opens the database, creates the table if needed and loads the rows into mListGhiChu, which backs
 * the adapter. deleteData removes a row by id and reloads the list.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ht96.trongdaotran.dongyapplication.Model.Database;
import com.ht96.trongdaotran.dongyapplication.Model.GhiChu;
import com.ht96.trongdaotran.dongyapplication.R;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.GhiChuAdapter;

import java.util.ArrayList;

public class GhiChuActivity extends AppCompatActivity {

    /**
     * Public and static, so other classes can reach it through GhiChuActivity. It is null until
     * onCreate runs and is replaced on every creation of this activity.
     */
    public static Database database;
    private ListView lvWork;
    private ArrayList<GhiChu> mListGhiChu;
    private GhiChuAdapter adapter;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghi_chu);
        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Ghi chú");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        lvWork = (ListView) findViewById(R.id.lvWork);

        mListGhiChu = new ArrayList<>();


        adapter = new GhiChuAdapter(GhiChuActivity.this, R.layout.dong_ghi_chu, mListGhiChu);
        lvWork.setAdapter(adapter);

        lvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long l) {
                // position matches the list index because the adapter draws from mListGhiChu.
                GhiChu duLieuCongViec = mListGhiChu.get(position);
                Intent intent = new Intent(GhiChuActivity.this, UpdateGhiChuActivity.class);
                intent.putExtra("duLieuCongViec", duLieuCongViec);
                startActivity(intent);
            }
        });


        // Khởi tạo database
        database = new Database(this, "quanly.sqlite", null, 1);

        // IF NOT EXISTS lets this statement run on every creation without failing or removing
        // existing rows. id is assigned automatically on insert.
        database.queryData("CREATE TABLE IF NOT EXISTS CongViec(id INTEGER PRIMARY KEY AUTOINCREMENT, ten VARCHAR(200), thoigian VARCHAR(200), ghichu VARCHAR(255))");

        getDataCongViec();

    }

    private void getDataCongViec() {
        // Columns are read by position, matching the CREATE order: 0 id, 1 ten, 2 thoigian, 3
        // ghichu.
        Cursor dataCongViec = database.getData("SELECT * FROM CongViec");
        // Clearing first makes each reload replace the list instead of appending duplicates.
        mListGhiChu.clear();
        // A null cursor leaves the list empty. Otherwise the cursor is closed after all rows are
        // copied.
        while (dataCongViec != null && dataCongViec.moveToNext()) {
            int idCongviec = dataCongViec.getInt(0);
            String tenCongviec = dataCongViec.getString(1);
            String thoiGian = dataCongViec.getString(2);
            String ghiChu = dataCongViec.getString(3);
            mListGhiChu.add(new GhiChu(idCongviec, tenCongviec, thoiGian, ghiChu));
        }
        if (dataCongViec != null) {
            dataCongViec.close();
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteData(int idCongViec){
        // The id is an int, so the statement text holds only digits. The list is reloaded right
        // after, so the deleted row disappears from the screen.
        String truyvan = "DELETE FROM CongViec WHERE id = " + idCongViec;
        database.queryData(truyvan);
        getDataCongViec();
    }
    //Khởi tạo Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    //Bắt sự kiện khi chọn một item trong Menu
    public boolean onOptionsItemSelected(MenuItem item) {
        // menuAdd comes from menu_note; all other items fall through to default handling.
        if (item.getItemId() == R.id.menuAdd) {

            // The list is reloaded only in onCreate and deleteData. Saving there returns to a new
            // list, which loads in onCreate; cancelling returns here with no reload.
            startActivity(new Intent(getApplicationContext(), ThemGhiChuActivity.class));

        }

        return super.onOptionsItemSelected(item);
    }
}
