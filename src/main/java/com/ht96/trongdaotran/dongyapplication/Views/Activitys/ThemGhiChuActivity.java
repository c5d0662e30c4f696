/*
 * Shows a form for a new note, fills the time field with the current clock time and date, and on
 * confirm writes the note as one row of the CongViec table through the static database that
 * GhiChuActivity holds. onCreate calls AnhXa first, because every later step reads the widget
 * fields it sets. A confirmed insert returns to GhiChuActivity, and cancel just closes the form.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.Model.Database;
import com.ht96.trongdaotran.dongyapplication.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ThemGhiChuActivity extends AppCompatActivity {

    private Button btnOK;
    private Button btnNO;
    private EditText edtNTV;
    private TextView edtNSH;
    private EditText edtGC;
    public Database database;

    /**
     * Looks up the five widgets in activity_them_ghi_chu, so it must run after setContentView, or
     * findViewById returns null and later calls fail.
     */
    private void AnhXa() {
        btnNO=(Button) findViewById(R.id.buttonNO);
        btnOK=(Button) findViewById(R.id.buttonOK);
        edtGC=(EditText) findViewById(R.id.editTextGhichu);
        edtNTV=(EditText) findViewById(R.id.editTextNhapTenViec);
        edtNSH=(TextView) findViewById(R.id.editTextNhapsongay);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_them_ghi_chu);
        AnhXa();
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("dd/MM/yyyy");
        // The hh pattern gives a 12-hour hour and a adds the AM/PM marker, so the field reads
        // hour:minute:second, the marker, a dash, then day/month/year.
        SimpleDateFormat gio= new SimpleDateFormat("hh:mm:ss a");
        edtNSH.setText(gio.format(calendar.getTime())+" - "+simpleDateFormat.format(calendar.getTime()));

        btnOK.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // All three values are trimmed, so a field holding only spaces counts as empty and
                // blocks the insert.
                String ten = edtNTV.getText().toString().trim();
                String ngay = edtNSH.getText().toString().trim();
                String ghichu = edtGC.getText().toString().trim();
                if (ten.isEmpty() || ngay.isEmpty() || ghichu.isEmpty() ) {
                Toast.makeText(getApplicationContext(), "Vui lòng nhập đủ thông tin",Toast.LENGTH_LONG).show();
                }
               else {
                    // Single quotes are doubled so they stay inside the SQL string literals
                    String sqlInsert = "INSERT INTO CongViec VALUES(null,'"+ten.replace("'", "''")+"','"+ngay.replace("'", "''")+"','"+ghichu.replace("'", "''")+"')";
                    // The statement names no columns, so its four values must match the table's
                    // columns in order, with null going into the first.
                    GhiChuActivity.database.queryData(sqlInsert);
                    Toast.makeText(getApplicationContext(),"Đã thêm" + ten,Toast.LENGTH_LONG).show();
                Intent TT = new Intent(getApplicationContext() ,GhiChuActivity.class);
                // Goes back to the list below, closing this form, and shows the list anew.
                TT.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(TT);
            }
        }
        });

        // Cancel closes the form without writing anything.
        btnNO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
