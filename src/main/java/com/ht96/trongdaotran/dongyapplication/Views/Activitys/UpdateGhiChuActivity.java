/*
 * Edits an existing note: it receives a GhiChu in the intent, puts its title, time and note into
 * the form, and keeps its ID in ID_WORK. On confirm it stamps the time field with the current
 * time, rewrites that row of CongViec through GhiChuActivity's static database, and returns to
 * GhiChuActivity. Cancel closes the form without writing.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Model.GhiChu;
import com.ht96.trongdaotran.dongyapplication.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UpdateGhiChuActivity extends AppCompatActivity {
    Button btnDONGY, btnHUY;
    EditText edtTen, edtGhiChu;
    TextView edtNgay;
    String idGhiChu = "";
    /**
     * Holds the row id that the UPDATE targets, and stays 0 unless a GhiChu arrived in the intent.
     */
    private int ID_WORK = 0;

    private void AnhXa() {
        btnDONGY = (Button) findViewById(R.id.buttonUpdateOK);
        btnHUY = (Button) findViewById(R.id.buttonUpdateNO);
        edtGhiChu = (EditText) findViewById(R.id.editSuaTextGhichu);
        edtNgay = (TextView) findViewById(R.id.editTextSuaNhapsongay);
        edtTen = (EditText) findViewById(R.id.editTextSuaNhapTenViec);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_ghi_chu);
        AnhXa();
        Intent data = getIntent();
        if (data != null) {
            // The note travels as a Serializable under "duLieuCongViec", and this cast throws if a
            // different type is stored under that key.
            GhiChu congViec = (GhiChu) data.getSerializableExtra("duLieuCongViec");
            edtTen.setText(congViec.getTitle());
            // getTime() is joined with an empty string so that its value, whatever its type,
            // becomes text for the TextView.
            edtNgay.setText(congViec.getTime() + "");
            edtGhiChu.setText(congViec.getNote());
            ID_WORK = congViec.getID();
        }

        btnHUY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnDONGY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old time is replaced by the moment of confirming, so a saved note records
                // when it was last edited, in the same 12-hour time and day/month/year form that
                // the add screen uses.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat gio= new SimpleDateFormat("hh:mm:ss a");
                edtNgay.setText(gio.format(calendar.getTime())+" - "+simpleDateFormat.format(calendar.getTime()));
                String TenViec = edtTen.getText().toString().trim();
                String NgayHienTai = edtNgay.getText().toString().trim();
                String GhiChu = edtGhiChu.getText().toString().trim();
                // Only the title and time must be present, so an empty note text is saved as an
                // empty string.
                if (TenViec.matches("") || TextUtils.isEmpty(NgayHienTai)) {
                    Toast.makeText(getApplicationContext(),"Vui lòng nhập đủ thông tin!",Toast.LENGTH_LONG).show();
                } else {
                    // Single quotes are doubled so they stay inside the SQL string literals
                    String sql = "UPDATE CongViec SET ten = '" + TenViec.replace("'", "''") + "', thoigian = '" + NgayHienTai.replace("'", "''") + "', ghichu = '" + GhiChu.replace("'", "''") + "' WHERE id = '" + ID_WORK + "'";
                    // The WHERE clause matches the row by ID_WORK, so only the note that opened
                    // this screen changes.
                    GhiChuActivity.database.queryData(sql);
                    Toast.makeText(getApplicationContext(),"Đã cập nhật!",Toast.LENGTH_LONG).show();
                    Intent intent2 = new Intent(getApplicationContext(), GhiChuActivity.class);
                    // Goes back to the list below, closing this form, and shows the list anew.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent2);
                }
            }
        });
    }
}
