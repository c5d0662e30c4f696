/*
 * A form of four text fields creates a Youtube record and writes it to the Firebase Realtime
 * Database. Pressing the add button reads and trims the fields in order id, name, image URL and
 * link URL. It builds a Youtube object and stores it under a new generated key below
 * "ChanelYoutubeAppforHealth". A toast reports success or failure when the write completes. Each
 * of four small buttons clears one field, and the cancel button closes the screen.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ht96.trongdaotran.dongyapplication.Model.Youtube;
import com.ht96.trongdaotran.dongyapplication.R;

public class ThemChanelYoutubeActivity extends AppCompatActivity {
    /**
     * Field order matches the Youtube constructor arguments in the add handler: id, name, image
     * URL, link URL.
     */
    EditText edtIdYTB, edtTenYTB,edtUrlHinhYTB,edtUrlLinkYTB;
    Button btnDelete,btnDelete1,btnDelete2,btnDelete3;
    Button btnHuy, btnThem;
    private void AnhXa() {
        edtIdYTB = (EditText) findViewById(R.id.edtIdYTB);
        edtTenYTB = (EditText) findViewById(R.id.edtTenYTB);
        edtUrlHinhYTB = (EditText) findViewById(R.id.edtUrlHinhYTB);
        edtUrlLinkYTB = (EditText) findViewById(R.id.edtUrlLinkYTB);

        btnDelete = (Button) findViewById(R.id.btnDelete);
        btnDelete2 = (Button) findViewById(R.id.btnDelete2);
        btnDelete1 = (Button) findViewById(R.id.btnDelete1);
        btnDelete3 = (Button) findViewById(R.id.btnDelete3);

        btnHuy = (Button) findViewById(R.id.buttonHuyYTB);
        btnThem = (Button) findViewById(R.id.buttonThemYTB);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_them_chanel_youtube);
        AnhXa();

        FirebaseStorage mStorage = FirebaseStorage.getInstance();
        StorageReference storageReference = mStorage.getReference();
        // Declared final so the anonymous click listener below can capture it.
        final DatabaseReference mData = FirebaseDatabase.getInstance().getReference();

        btnThem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed but not checked, so empty fields are stored as empty strings.
                Youtube youtube = new Youtube( edtIdYTB.getText().toString().trim(),
                        edtTenYTB.getText().toString().trim(),
                        edtUrlHinhYTB.getText().toString().trim(),
                        edtUrlLinkYTB.getText().toString().trim());
                // push() makes a new unique child key on every press, so pressing twice with the
                // same input writes two separate records.
                mData.child("ChanelYoutubeAppforHealth").push()
                        .setValue(youtube, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError error, DatabaseReference reference) {
                        // A null error means the write succeeded; the toast appears only once the
                        // database call completes.
                        if (error == null){
                            Toast.makeText(ThemChanelYoutubeActivity.this, "Thêm loại thành công", Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(ThemChanelYoutubeActivity.this, "Thêm loại thất bại", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });

        // Closes the screen without saving anything.
        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Each clear button empties one field: btnDelete1 the name, btnDelete2 the image URL,
        // btnDelete3 the link URL and btnDelete the id.
        btnDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtTenYTB.setText("");
            }
        });
        btnDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtUrlHinhYTB.setText("");
            }
        });
        btnDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtUrlLinkYTB.setText("");
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtIdYTB.setText("");
            }
        });
    }
}
