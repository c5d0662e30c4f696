/*
 * Runs a five-question survey and uploads the answers to Firebase Realtime Database. Each
 * checkButton method reads the checked radio button of one group and writes the question plus that
 * answer into a matching TextView. On send, the text of those views and the trimmed free-text
 * field are packed into a KhaoSat and pushed as a new entry. The TextViews are the shared state
 * between answering and sending, and the network is checked only once, when the activity is
 * created.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.ht96.trongdaotran.dongyapplication.Model.KhaoSat;
import com.ht96.trongdaotran.dongyapplication.Present.CheckNetwork;
import com.ht96.trongdaotran.dongyapplication.R;

public class KhaoSatActivity extends AppCompatActivity {
    Toolbar toolbar;
    RadioGroup radioGroup1,radioGroup2,radioGroup3,radioGroup4,radioGroup5;
    RadioButton radioButton,radioButton2,radioButton3,radioButton4,radioButton5;
    TextView txtYourchoice,txtCau2,txtCau3,txtCau4,txtCau5;
    EditText edtNhapBenh;
    Button btnGuiKhaoSat;
    /**
     * Binds the view fields from activity_khao_sat; it must run after setContentView, because
     * before that findViewById has no layout to search and returns null.
     */
    private void AnhXa(){
        toolbar =      findViewById(R.id.myToolBar);
        btnGuiKhaoSat = findViewById(R.id.btnGuikhaosat);
        edtNhapBenh = findViewById(R.id.edtNhapBenh);
        txtYourchoice = findViewById(R.id.txtYourChoice);

        txtCau2 = findViewById(R.id.txtCau2);
        txtCau3 = findViewById(R.id.txtCau3);
        txtCau4 = findViewById(R.id.txtCau4);
        txtCau5 = findViewById(R.id.txtCau5);

        //RadioGroup
        radioGroup1= findViewById(R.id.radioGroup1);
        radioGroup2= findViewById(R.id.radioGroup2);
        radioGroup3= findViewById(R.id.radioGroup3);
        radioGroup4= findViewById(R.id.radioGroup4);
        radioGroup5= findViewById(R.id.radioGroup5);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_khao_sat);
        AnhXa();
         //Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Khảo sát");

        //Back navigation
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Database
        FirebaseStorage.getInstance().getReference();
        // The root reference is kept final so the click listener below can write under it.
        final DatabaseReference mData = FirebaseDatabase.getInstance().getReference();

        //Check connection
        boolean check = CheckNetwork.haveNetworkConnection(getApplicationContext());
        // The check happens once: without a connection here the button never gets a listener, so
        // later clicks do nothing even after the network returns, until the activity is created
        // again.
        if(check){
            btnGuiKhaoSat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each TextView holds the full question with the chosen answer, set by the
                    // checkButton methods; a question never answered contributes whatever text the
                    // layout gave that view. Arguments go in the order answer 1, 2, 3, 4, the
                    // trimmed free text, then answer 5.
                    KhaoSat khaoSat = new KhaoSat(txtYourchoice.getText().toString(), txtCau2.getText().toString(), txtCau3.getText().toString(),
                            txtCau4.getText().toString(),
                            edtNhapBenh.getText().toString().trim(),
                            txtCau5.getText().toString());
                    // push() creates a new unique child key under TraLoiKhaoSat, so each press
                    // stores a separate record instead of overwriting the last one; the listener
                    // reports the outcome with a toast, a null error meaning success.
                    mData.child("TraLoiKhaoSat").push().setValue(khaoSat, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                            if(databaseError ==null){
                               Toast.makeText(KhaoSatActivity.this,"Đã gửi!",Toast.LENGTH_LONG).show();
                            }
                            else
                            {
                               Toast.makeText(KhaoSatActivity.this,"Gửi thất bại!",Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            });
        }
        else {
            CheckNetwork.ShowToast(getApplicationContext(),"Không có Internet. Vui lòng kiểm tra kết nối!");
        }

    }
    /**
     * Looks up the checked button of the first group by its id, shows its text, and stores
     * question 1 with that answer in txtYourchoice for the upload.
     */
    public void checkButton(View v){
        int radioID =radioGroup1.getCheckedRadioButtonId();
        radioButton = findViewById(radioID);
        Toast.makeText(getApplicationContext(),"Your choice: "+radioButton.getText(),Toast.LENGTH_LONG).show();
        txtYourchoice.setText("Câu hỏi 1: Độ tuổi của bạn là bao nhiêu?  "+radioButton.getText());

    }
    /**
     * Same steps for group two, writing into txtCau2; the methods for groups three to five follow
     * this pattern into txtCau3 to txtCau5.
     */
    public void checkButton2(View v){
        int radioID2 =radioGroup2.getCheckedRadioButtonId();
        radioButton2 = findViewById(radioID2);
        Toast.makeText(getApplicationContext(),"Your choice: "+radioButton2.getText(),Toast.LENGTH_LONG).show();
        txtCau2.setText("Câu hỏi 2: Giới tính của bạn?  "+radioButton2.getText());

    }
    public void checkButton3(View v){
        int radioID =radioGroup3.getCheckedRadioButtonId();
        radioButton3 = findViewById(radioID);
        Toast.makeText(getApplicationContext(),"Your choice: "+radioButton3.getText(),Toast.LENGTH_LONG).show();
        txtCau3.setText("Câu hỏi 3:  Bạn có thường xuyên đọc tin tức, bài viết chứa thông tin về sức khỏe không?  "+radioButton3.getText());

    }
    public void checkButton4(View v){
        int radioID =radioGroup4.getCheckedRadioButtonId();
        radioButton4 = findViewById(radioID);
        Toast.makeText(getApplicationContext(),"Your choice: "+radioButton4.getText(),Toast.LENGTH_LONG).show();
        txtCau4.setText("Câu hỏi 4:  Bạn hãy tự nhận xét về sức khỏe của bản thân?  "+radioButton4.getText());

    }
    public void checkButton5(View v){
        int radioID =radioGroup5.getCheckedRadioButtonId();
        radioButton5 = findViewById(radioID);
        Toast.makeText(getApplicationContext(),"Your choice: "+radioButton5.getText(),Toast.LENGTH_LONG).show();
        txtCau5.setText("Câu hỏi 5:  Bạn sử dụng chất kính thích nào?  "+radioButton5.getText());

    }
}
