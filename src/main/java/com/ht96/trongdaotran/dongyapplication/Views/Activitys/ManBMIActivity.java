/*
 * Four health calculators work from typed body measurements: body mass index, daily water, a bone
 * density score and a body fat percentage. Each tinh method reads its text fields and shows a
 * toast if one is empty. It then parses them with docSo and shows another toast if a value is out
 * of range. Otherwise it computes a float and passes it to a hienThi method that picks a band and
 * writes the result. The weight field feeds all four calculations. onCreate must bind the views
 * before any calculation runs, and the help menu item opens an explanatory dialog.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.R;

public class ManBMIActivity extends AppCompatActivity {
/**
 * Bound by AnhXa; edtCanNang (weight) is read by every calculation, edtChieuCao only by BMI,
 * edtTuoi only by bone density and edtVongEo only by body fat.
 */
EditText edtChieuCao,edtCanNang,edtTuoi,edtVongEo;
Button btnBMI,btnLN,btnMDX,btnTLM;
TextView txtChiSoBMI,txtStatus,txtLN,txtMDX,txtTLM;
TextView txtStatusMDX,txtStatusTLM;
    ImageView imgStatus;
    /**
     * Holds the most recent help dialog so the OK button's listener can dismiss it; each menu tap
     * replaces it with a new one.
     */
    Dialog dialog;
    Button btnBMIHelp;
    Toolbar toolbar;


    /**
     * Looks views up in the current content view, so it must run after setContentView; before that
     * every lookup returns null and the calculations would throw when reading the fields.
     */
    private void AnhXa() {
        edtChieuCao = (EditText) findViewById(R.id.edtChieuCaoNam);
        edtCanNang = (EditText) findViewById(R.id.edtCanNangNam);
        btnBMI = (Button) findViewById(R.id.btnBMINam);
        txtChiSoBMI =(TextView) findViewById(R.id.txtDisplayBMI);
        txtStatus =(TextView) findViewById(R.id.txtStatusBMI);
        imgStatus = (ImageView) findViewById(R.id.imgManBMI);

        btnLN = (Button) findViewById(R.id.btnLNNam);
        txtLN =(TextView) findViewById(R.id.txtDisplayLN);

        edtTuoi = (EditText) findViewById(R.id.edtTuoiNam);
        btnMDX = (Button) findViewById(R.id.btnMDXNam);
        txtMDX =(TextView) findViewById(R.id.txtDisplayMDX);
        txtStatusMDX =(TextView) findViewById(R.id.txtStatusMDX);

        edtVongEo = (EditText) findViewById(R.id.edtVongEoNam);
        btnTLM = (Button) findViewById(R.id.btnVongEoNam);
        txtTLM =(TextView) findViewById(R.id.txtDisplayTLMNam);
        txtStatusTLM =(TextView) findViewById(R.id.txtStatusTLM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_bmi);

        // Runs right after the layout is set, so the fields are bound before the toolbar setup and
        // before any button can trigger a calculation.
        AnhXa();

        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Body Mass Index");
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
}

    /**
     * The number typed in a field. Text that is no number, such as a lone "." or "-", reads as 0,
     * which every range check of both BMI screens refuses with its toast.
     */
    static float docSo(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // Tinh BMI
    public void tinhBMI (View view){
        // Height is typed in centimetres and weight in kilograms; the View argument is not used.
        String mChiuCao = edtChieuCao.getText().toString();
        String mCanNang = edtCanNang.getText().toString();
        // An empty field gets the "fill in all values" toast; text that is present but not a
        // number passes this check and is rejected by the range check through docSo's 0.
        if (!(mChiuCao == null || "".equals(mChiuCao)) && !(mCanNang == null || "".equals(mCanNang))){
            float eChieuCao = (docSo(mChiuCao)/100);
            float eCanNang = docSo(mCanNang);

            // Bounds are exclusive: height must be strictly between 100 and 300 cm and weight
            // strictly between 20 and 600 kg, so exactly 100 cm or 20 kg is refused.
            if ((eChieuCao<=1 || eChieuCao>=3) || (eCanNang<=20 ||eCanNang>=600)){
                Toast.makeText(getApplicationContext(),
                        "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.",Toast.LENGTH_LONG).show();
            }else {
                // Example: 170 cm and 65 kg give 65 / (1.7 * 1.7) = 65 / 2.89 ≈ 22.49, which falls
                // in the band from above 18.5 to below 23.
                float eBMI = eCanNang / ( eChieuCao * eChieuCao);
                hienThiKetQuaBMI(eBMI);
            }
        }else {
            Toast.makeText(getApplicationContext(),
                    "Vui lòng nhập đủ chỉ số BMI yêu cầu!",Toast.LENGTH_LONG).show();
        }

    }

    //tính Lượng nước cần thiết 1 ngày

    public void  tinhLuongNuoc(View view){
        // Uses only the weight field, so it works even when height is blank.
        String mCanNang = edtCanNang.getText().toString();

        if (!(mCanNang == null || "".equals(mCanNang ))){

            float eCanNang = docSo(mCanNang);

            if (eCanNang<=20 ||eCanNang>=600){
                Toast.makeText(getApplicationContext(),
                        "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.",Toast.LENGTH_LONG).show();
            }else {
                // Weight times 30 gives millilitres, and dividing by 1000 turns that into litres;
                // 60 kg gives 60 * 30 / 1000 = 1.8 litres per day.
                float eLuongNuoc = (eCanNang * 30)/1000;
                hienThiLuongNuoc(eLuongNuoc);
            }
        }else {
            Toast.makeText(getApplicationContext(),
                    "Vui lòng nhập chỉ số Cân nặng yêu cầu!",Toast.LENGTH_LONG).show();
        }

    }


    // Tinh mat do xuong
    public void tinhMatDoXuong(View view){
        // Needs both age and weight; either one empty gives the combined toast.
        String mTuoi = edtTuoi.getText().toString();
        String mCanNang = edtCanNang.getText().toString();
        if (!(mTuoi == null || "".equals(mTuoi)) && !(mCanNang == null || "".equals(mCanNang))){
            float eTuoi = docSo(mTuoi);
            float eCanNang = docSo(mCanNang);

            // Age must be strictly between 3 and 150 and weight strictly between 20 and 600, both
            // bounds exclusive.
            if ((eTuoi<=3 || eTuoi>=150) || (eCanNang<=20 ||eCanNang>=600)){
                Toast.makeText(getApplicationContext(),
                        "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.",Toast.LENGTH_LONG).show();
            }else {
                // Example: 60 kg at age 30 gives (60 - 30) * 0.2 = 6.0, the lowest risk band; 40
                // kg at age 70 gives (40 - 70) * 0.2 = -6.0, the highest.
                float eMatDoXuong =  (float)((eCanNang - eTuoi ) * 0.2);
                hienThiMatDoXuong(eMatDoXuong);
            }
        }else {
            Toast.makeText(getApplicationContext(),
                    "Vui lòng nhập đủ chỉ số (Cân nặng và Độ tuổi) yêu cầu!",Toast.LENGTH_LONG).show();
        }

    }


    //Tinh Ty le mo
    public void tinhTyLeMo(View view){
        String mCanNang = edtCanNang.getText().toString();
        String mVongEo = edtVongEo.getText().toString();
        // Needs weight and waist; either one empty gives the toast.
        if (!(mCanNang == null || "".equals(mCanNang)) && !(mVongEo == null || "".equals(mVongEo))){
            float eCanNang = docSo(mCanNang);
            float eVongEo = docSo(mVongEo);

            // Waist must be strictly between 10 and 150 and weight strictly between 20 and 600;
            // the weight bound also keeps the divisor in the next step above zero.
            if ((eVongEo<=10 || eVongEo>=150) || (eCanNang<=20 ||eCanNang>=600)){
                Toast.makeText(getApplicationContext(),
                        "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.",Toast.LENGTH_LONG).show();
            }else {
                // Example: waist 80 and weight 70 give 80 * 0.74 = 59.2, then 0.082 * 70 - 44.74 =
                // -39.0, so (59.2 + 39.0) / 70 * 10 ≈ 14.03, which lands in the 14 to 17 band.
                float eTyLeMo =  (float)((eVongEo*0.74 - (0.082 * eCanNang - 44.74)) / eCanNang *10);
                hienThiTyLeMo(eTyLeMo);
            }
        }else {
            Toast.makeText(getApplicationContext(),
                    "Vui lòng nhập đủ chỉ số (Cân nặng và Độ tuổi) yêu cầu!",Toast.LENGTH_LONG).show();
        }
    }



    //Hien thi T le mo
    private void hienThiTyLeMo(float eTyLeMo) {
        // Branches are tried in this order, so shared edges go to the earlier one: exactly 17 and
        // exactly 23 read as normal, 25 as high, 14 as the 14 to 17 band and 5 as the lowest band.
        // Every value falls into one branch.
        if (Float.compare(eTyLeMo,17) >=0 && Float.compare(eTyLeMo,23) <=0) {
            txtStatusTLM.setText("Tỷ lệ mỡ bình thường.");
        } else if (Float.compare(eTyLeMo,25) >=0) {
            txtStatusTLM.setText("Tỷ lệ mỡ cao. Bị béo phì, có nguy cơ xơ vữa động mạch, bệnh tim mạch vành, bệnh tiểu đường.");
        } else if (Float.compare(eTyLeMo,14) >=0 && Float.compare(eTyLeMo,17) <=0) {
            txtStatusTLM.setText("Tỷ lệ mỡ thấp, nguy cơ tăng cân dẫn đến béo phì là rất thấp, cần tăng cường tập thể dục, bổ sung thêm protein, cải thiện tỷ lệ mỡ cơ thể.");
        } else if (Float.compare(eTyLeMo,23) >=0 && Float.compare(eTyLeMo,25) <=0) {
            txtStatusTLM.setText("Tỷ lệ mỡ tương đối nhiều.");
        } else if (Float.compare(eTyLeMo,5) <=0) {
            txtStatusTLM.setText("Tỷ lệ mỡ mất cân đối, có thể gây ra các rối loại chức năng cơ thể, chuyên gia khuyến khích bạn nên đi khám để điều chỉnh kịp thời.");
        } else if (Float.compare(eTyLeMo,5) >=0 && Float.compare(eTyLeMo,14) <=0) {
            txtStatusTLM.setText("Tỷ lệ thấp, cần phải cải thiện tỷ lệ mợ cơ thể.");
        }
        // The raw float is printed unrounded, so 14.03 shows with every digit Float.toString
        // yields.
        txtTLM.setTextColor(Color.RED);
        txtTLM.setText("Tỷ lệ mợ: " + eTyLeMo+"%");
    }

    //Hien thi Mat do xuong

    private void hienThiMatDoXuong(float eMatDoXuong) {
        // Exactly -4 falls in the first band and exactly -1 in the middle one, because earlier
        // branches win; every value matches some branch.
        if (Float.compare(eMatDoXuong, -4) <= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương cao");

        } else if (Float.compare(eMatDoXuong, -4) >= 0 && Float.compare(eMatDoXuong, -1) <= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương trung bình");

        } else if (Float.compare(eMatDoXuong, -1) >= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương rất thấp");

        }
        txtMDX.setTextColor(Color.RED);
        txtMDX.setText("Mật độ xương: " + eMatDoXuong);
    }

// ket qua luong nuoc
    private void hienThiLuongNuoc(float luongNuoc) {
        txtLN.setTextColor(Color.RED);
        txtLN.setText("Lượng nước: "+luongNuoc+ " lít/ngày");
    }

    //  hien thi ket qua
    private void hienThiKetQuaBMI(float eBMI) {
        String eChanDoan = "";
        // Bands are tested top to bottom and leave no gap. 18.5 itself falls in the first band,
        // exactly 23.0 has a branch of its own, and 25.0, 30.0 and 40.0 each start a band.
        if (Float.compare(eBMI, 18.5f) <= 0) {// am la a nho hon b
            eChanDoan = getString(R.string.thap_gay);
            imgStatus.setImageResource(R.drawable.persongay);
        } else if ( Float.compare(eBMI, 18.5f) > 0 && Float.compare(eBMI, 23.0f) < 0) {// duong la a lon b va nguoc lai
            eChanDoan = getString(R.string.binh_thuong);
            imgStatus.setImageResource(R.drawable.personbinhthuong);

        } else if (Float.compare(eBMI, 23.0f) == 0) {
            eChanDoan = getString(R.string.thua_can);
            imgStatus.setImageResource(R.drawable.persontienbeo);
        } else if (Float.compare(eBMI, 23.0f) > 0 && Float.compare(eBMI, 25.0f) < 0) {
            eChanDoan = getString(R.string.tien_beo_phi);
            imgStatus.setImageResource(R.drawable.personthuacan);
        } else if (Float.compare(eBMI, 25.0f) >= 0 && Float.compare(eBMI, 30.0f) < 0) {
            eChanDoan = getString(R.string.beo_phi_1);
            imgStatus.setImageResource(R.drawable.personbeomot);
        } else if (Float.compare(eBMI, 30.0f) >= 0 && Float.compare(eBMI, 40.0f) < 0) {
            eChanDoan = getString(R.string.beo_phi_2);
            imgStatus.setImageResource(R.drawable.personbeohai);
        } else if (Float.compare(eBMI, 40.0f) >=0) {
            eChanDoan = getString(R.string.beo_phi_3);
            imgStatus.setImageResource(R.drawable.personbeoba);
        }
        // The BMI is printed unrounded with all digits Float.toString produces, and eChanDoan is
        // always set because the bands cover every value.
        txtChiSoBMI.setTextColor(Color.RED);
        txtChiSoBMI.setText("Kết quả: " + eBMI + " Kg/m2");
        txtStatus.setTextColor(Color.BLUE);
        txtStatus.setText("- Đánh giá thể trạng cơ thể của bạn là: "+eChanDoan);
    }


//// tao menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the help item, then returns the superclass result.
        getMenuInflater().inflate(R.menu.menu_bmi_nam,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The help item opens the dialog; every item, help included, is still passed on to the
        // superclass.
        if (item.getItemId() == R.id.menuHelp) {
            showDialogBMI();
        }
        return super.onOptionsItemSelected(item);
    }

    /// hien thi dialog duoc goi khi nguoi dung an vao item menuHelp ve thong tin ung dung
    public void showDialogBMI() {
        // A fresh dialog is built on each call.
        dialog = new Dialog(this);
        // Window features must be requested before setContentView, or the dialog window throws;
        // the left icon is then set once the content is in place.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);// yeu cau icon ben trai title
        dialog.setTitle("BMI là gì?");
        //set layout cho dialog
        dialog.setContentView(R.layout.dialog_bmi_help);
        //set su kien dong dialog
        dialog.setCanceledOnTouchOutside(true);// = true la dong dialog khi nhan ngoai vung dialog
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.thongtin);
        // anh xa cho dialog

        btnBMIHelp = (Button) dialog.findViewById(R.id.btnOKBMI);

        // The OK button is looked up inside the dialog's layout, not the activity's, and only
        // closes the dialog.
        btnBMIHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //khi click vao nut -- fun: dialog.dismiss() : dong dialog

        dialog.show();
    }


}
