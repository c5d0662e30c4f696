/*
 * Sends user feedback: a title and a content field are wrapped in a GopY object and written as a
 * new child under ThongTinGopY in Firebase Realtime Database. A send goes out only when
 * CheckNetwork reports a connection; otherwise a toast asks the user to check it. The write result
 * arrives in a completion listener, which toasts success or failure.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ht96.trongdaotran.dongyapplication.Model.GopY;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;

public class GopYActivity extends AppCompatActivity {

    EditText edtNoiDung,edtTieuDe;
    Button btnGopY;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gop_y);

        edtNoiDung=(EditText)findViewById(R.id.edtNoiDungGopY);
        edtTieuDe=(EditText)findViewById(R.id.edtTieuDeGopY);
        btnGopY=(Button)findViewById(R.id.btnGopY);
        toolbar =(Toolbar) findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Góp ý");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        FirebaseStorage firebaseStorage= FirebaseStorage.getInstance();
        StorageReference storageRef = firebaseStorage.getReference();
        // Declared final so the click listener below can capture it.
        final DatabaseReference mData= FirebaseDatabase.getInstance().getReference();
        btnGopY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.haveNetworkConnection(getApplicationContext())) {
                    // Both fields are trimmed; blank fields are sent as empty strings, since
                    // nothing checks them.
                    GopY mGopY = new GopY(edtTieuDe.getText().toString().trim() , edtNoiDung.getText().toString().trim());
                    // push() creates a new unique key for each send, so repeated taps make
                    // separate records instead of overwriting one.
                    mData.child("ThongTinGopY").push().setValue(mGopY, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            // A null error means the database accepted the write.
                            if(databaseError==null){
                                Toast.makeText(GopYActivity.this,"Góp ý đã được gửi!",Toast.LENGTH_LONG).show();
                            }else{
                                Toast.makeText(GopYActivity.this,"Gửi thất bại!",Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }else
                    CheckNetwork.ShowToast(getApplicationContext(),"Không có Internet. Vui lòng kiểm tra kết nối!");
            }
        });


    }
}
