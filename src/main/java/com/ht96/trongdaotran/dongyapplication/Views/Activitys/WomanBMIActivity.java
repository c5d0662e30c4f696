/*
 * Collects a woman's height, weight, age and waist entries and turns them into four figures: BMI,
 * daily water, a bone density index and a body-fat ratio, each shown in its own text views.
 * onCreate inflates the layout and binds every widget through AnhXa, and every later handler reads
 * those bound fields. Each calculating method reads the shared weight field and rejects empty text
 * with a toast. It then parses the numbers through ManBMIActivity.docSo, checks their ranges and
 * passes the result to a private display method that picks a status band. The toolbar's back arrow
 * closes the activity, and the help menu item opens an explanatory dialog.
 */
package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ht96.trongdaotran.dongyapplication.R;

public class WomanBMIActivity extends AppCompatActivity {
    /**
     * The weight field feeds all four calculations, height only BMI, age only bone density and
     * waist only the fat ratio.
     */
    EditText edtChieuCaoNu, edtCanNangNu, edtTuoi, edtVongEo;
    Button btnBMINu, btnLN, btnMDX, btnTLM;
    TextView txtChiSoBMINu, txtLN, txtMDX, txtTLM, txtStatusNu, txtStatusMDX, txtStatusTLM;
    ImageView imgStatusNu;

    Toolbar toolbar;

    /**
     * Holds the most recent help dialog so the OK button's listener can dismiss it; each menu
     * press replaces it.
     */
    Dialog dialog;
    Button btnBMIHelp;

    /**
     * Binds every widget field to the inflated layout, so it must run after setContentView; it
     * ends by hiding the keyboard, which only acts if some view already has focus.
     */
    private void AnhXa() {
        edtChieuCaoNu = (EditText) findViewById(R.id.edtChieuCaoNu);
        edtCanNangNu = (EditText) findViewById(R.id.edtCanNangNu);
        btnBMINu = (Button) findViewById(R.id.btnBMINu);
        txtChiSoBMINu = (TextView) findViewById(R.id.txtDisplayBMIWoman);
        txtStatusNu = (TextView) findViewById(R.id.txtStatusBMIWoman);
        imgStatusNu = (ImageView) findViewById(R.id.imgWomanBMI);

        btnLN = (Button) findViewById(R.id.btnLNNam);
        txtLN = (TextView) findViewById(R.id.txtDisplayLN);

        edtTuoi = (EditText) findViewById(R.id.edtTuoiNam);
        btnMDX = (Button) findViewById(R.id.btnMDXNam);
        txtMDX = (TextView) findViewById(R.id.txtDisplayMDX);
        txtStatusMDX = (TextView) findViewById(R.id.txtStatusMDX);

        edtVongEo = (EditText) findViewById(R.id.edtVongEoNam);
        btnTLM = (Button) findViewById(R.id.btnVongEoNam);
        txtTLM = (TextView) findViewById(R.id.txtDisplayTLMNam);
        txtStatusTLM = (TextView) findViewById(R.id.txtStatusTLM);

        hideSoftKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_woman_bmi);
        // Widgets are bound right after the layout is set, because findViewById cannot find ids
        // that are not yet in the content view.
        AnhXa();

        /* Khởi tạo Toolbar */
        toolbar = (Toolbar) findViewById(R.id.myToolBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Body Mass Index");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow simply ends the activity, returning to whatever screen launched
                // it.
                finish();
            }
        });
    }

    /*
    Tính BMI cho Nữ
    */
    public void NuBMT(View view) {
        // Computes BMI as weight over height squared, with height typed in centimetres and
        // converted to metres. Example: 55 and 165 give h = 1.65 and BMI = 55 / 2.7225 ≈ 20.2,
        // which falls in the band above 18.5 and below 23.
        String tempW = edtCanNangNu.getText().toString();
        String tempH = edtChieuCaoNu.getText().toString();
        float fBMINu = 0.0f;
        float w = 0.0f;
        float h = 0.0f;

        // Both fields must be non-empty before parsing; otherwise only the toast is shown and the
        // previous result stays on screen.
        if (tempW == null || "".equals(tempW) || tempH == null || "".equals(tempH)) {
            Toast.makeText(getApplicationContext(), "Vui lòng nhập đủ chỉ số BMI yêu cầu!",
                    Toast.LENGTH_LONG).show();
        } else {
            if (tempH != null && !"".equals(tempH)) {
                h = ManBMIActivity.docSo(tempH);
            }
            // Dividing by 100 happens before the range check, so the accepted height is strictly
            // between 100 and 300 centimetres.
            h /= 100f;

            if ((tempW != null) && !"".equals(tempW)) {
                w = ManBMIActivity.docSo(tempW);
            }

            // Kiểm tra nếu giá trị chiều cao và cân nặng vượt quá giới hạn chỉ số yêu cầu
            if (h <= 1.0f || h >= 3.0f || w <= 20.0f || w >= 600.0f) {
                Toast.makeText(getApplicationContext(), "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.", Toast.LENGTH_LONG).show();
            } else {
                // Reached only with h above 1, so the square exceeds 1 and the division is never
                // by zero.
                fBMINu = (w / (h * h));
                hienThiKetQuaBMI(fBMINu);
            }
        }
    }

    /*
    Hàm hiển thị kết quả sau khi Tính BMI của Nữ
    */
    private void hienThiKetQuaBMI(float bmiWomanInfo) {
        // Each branch below sets both the status label, taken from string resources, and the
        // matching figure image.
        String status = "";

        // Bands are tested top to bottom and leave no gap. Exactly 23.0 gets its own status, while
        // the rest of 23.0–25.0 shares that image with a different status; 25.0, 30.0 and 40.0
        // each start a band.
        if (Float.compare(bmiWomanInfo, 18.5f) <= 0) {
            status = getString(R.string.thap_gay);
            imgStatusNu.setImageResource(R.drawable.nugay);
        } else if (Float.compare(bmiWomanInfo, 18.5f) > 0 && Float.compare(bmiWomanInfo, 23.0f) < 0) {
            status = getString(R.string.binh_thuong);
            imgStatusNu.setImageResource(R.drawable.nubt);
        } else if (Float.compare(bmiWomanInfo, 23.0f) == 0) {
            status = getString(R.string.thua_can);
            imgStatusNu.setImageResource(R.drawable.nubeomot);
        } else if (Float.compare(bmiWomanInfo, 23.0f) > 0 && Float.compare(bmiWomanInfo, 25.0f) < 0) {
            status = getString(R.string.tien_beo_phi);
            imgStatusNu.setImageResource(R.drawable.nubeomot);
        } else if (Float.compare(bmiWomanInfo, 25.0f) >= 0 && Float.compare(bmiWomanInfo, 30.0f) < 0) {
            status = getString(R.string.beo_phi_1);
            imgStatusNu.setImageResource(R.drawable.nubeohai);
        } else if (Float.compare(bmiWomanInfo, 30.0f) >= 0 && Float.compare(bmiWomanInfo, 40.0f) < 0) {
            status = getString(R.string.beo_phi_2);
            imgStatusNu.setImageResource(R.drawable.nubeoba);
        } else if (Float.compare(bmiWomanInfo, 40.0f) >= 0) {
            status = getString(R.string.beo_phi_3);
            imgStatusNu.setImageResource(R.drawable.nubeo);
        }

        txtChiSoBMINu.setTextColor(Color.RED);
        // The raw float is appended unrounded, so the display can show several decimal places.
        txtChiSoBMINu.setText("Kết quả: " + bmiWomanInfo + " Kg/m2");
        txtStatusNu.setTextColor(Color.BLUE);
        txtStatusNu.setText("- Đánh giá thể trạng cơ thể của bạn là: " + status);
    }

    // Ẩn bàn phím ảo.
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus, since there is then no window token to pass to the
        // input manager.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /*
    Tinh lượng nước cần uống mỗi ngày
    */
    public void tinhLuongNuoc(View view) {
        // Estimates daily water as 30 millilitres per kilogram, converted to litres: 60 kg gives
        // 60 × 30 / 1000 = 1.8.
        String tempW = edtCanNangNu.getText().toString();
        float w = 0.0f;
        float waterWomanInfo;

        if (tempW == null || "".equals(tempW)) {
            Toast.makeText(getApplicationContext(), "Vui lòng nhập chỉ số Cân nặng yêu cầu!", Toast.LENGTH_LONG).show();
        } else {

            if ((tempW != null) && !"".equals(tempW)) {
                w = ManBMIActivity.docSo(tempW);
            }

            // Uses the same exclusive weight limits as the BMI check, so the shown amount lies
            // strictly between 0.6 and 18 litres.
            if (w <= 20.0f || w >= 600.0f) {
                Toast.makeText(getApplicationContext(), "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.", Toast.LENGTH_LONG).show();
            } else {
                waterWomanInfo = (w * 30.0f) / 1000.0f;
                hienThiLuongNuoc(waterWomanInfo);
            }
        }
    }

    /*
    Tinh mật độ xương
    */
    public void tinhMatDoXuong(View view) {
        // Bone density index is (weight − age) × 0.2, which turns negative whenever age exceeds
        // weight. Example: 50 kg at age 30 gives 4.0, while 40 kg at age 70 gives −6.0.
        String tempW = edtCanNangNu.getText().toString();
        String tempT = edtTuoi.getText().toString();
        float w = 0.0f;
        float fAge = 0.0f;
        float boneDensityIndex;

        if (tempW == null || "".equals(tempW) || tempT == null || "".equals(tempT)) {
            Toast.makeText(getApplicationContext(), "Vui lòng nhập đủ chỉ số (Cân nặng và Độ tuổi) yêu cầu!", Toast.LENGTH_LONG).show();
        } else {
            if ((tempW != null) && !"".equals(tempW)) {
                w = ManBMIActivity.docSo(tempW);
            }

            if ((tempT != null) && !"".equals(tempT)) {
                fAge = ManBMIActivity.docSo(tempT);
            }

            // Age must lie strictly between 3 and 150 and weight strictly between 20 and 600;
            // either failing shows the same toast.
            if (fAge <= 3.0f || fAge >= 150.0f || w <= 20.0f || w >= 600.0f) {
                Toast.makeText(getApplicationContext(), "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.", Toast.LENGTH_LONG).show();
            } else {
                boneDensityIndex = (float) (((w - fAge) * 0.2));
                hienThiMatDoXuong(boneDensityIndex);
            }

        }
    }

    /*
    Lay chi so ty le mo co the
     */
    public void tinhTyLeMo(View view) {
        // Fat ratio is ((0.74 × waist) − (0.082 × weight − 44.74)) / weight × 10, computed in
        // double and narrowed to float.
        String tempW = edtCanNangNu.getText().toString();
        String tempVE = edtVongEo.getText().toString();
        float w = 0.0f;
        float fVongEo = 0.0f;
        float FatRatioIndex;
        if (tempW == null || "".equals(tempW) || tempVE == null || "".equals(tempVE)) {
            Toast.makeText(getApplicationContext(), "Vui lòng nhập đủ chỉ số (Cân nặng và Độ tuổi) yêu cầu!", Toast.LENGTH_LONG).show();
        } else {
            if ((tempW != null) && !"".equals(tempW)) {
                w = ManBMIActivity.docSo(tempW);
            }

            if ((tempVE != null) && !"".equals(tempVE)) {
                fVongEo = ManBMIActivity.docSo(tempVE);
            }

            // Waist must be strictly between 10 and 150, and weight keeps its 20 to 600 limits, so
            // the divisor in the formula is never zero.
            if (fVongEo <= 10.0f || fVongEo >= 150.0f || w <= 20.0f || w >= 600.0f) {
                Toast.makeText(getApplicationContext(), "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.", Toast.LENGTH_LONG).show();
            } else {
                // Example: waist 80 and weight 60 give 59.2 − (4.92 − 44.74) = 99.02, then 99.02 /
                // 60 × 10 ≈ 16.5.
                FatRatioIndex = (float) ((((0.74 * fVongEo) - (0.082 * w - 44.74)) / w) * 10.0);
                hienThiTyLeMo(FatRatioIndex);
            }

        }

    }

    /*
        Hien thi Ty le mo co the.
     */
    private void hienThiTyLeMo(float fatRatioInfo) {
        // Bands are checked in this order, so shared edges go to the earlier branch: 20 and 27
        // count as normal, 30 as high, 17 as low and 15 as the lowest band. Together the six
        // branches cover every value, and 16.5 lands in the 15 to 17 branch.
        if (Float.compare(fatRatioInfo, 20.0f) >= 0 && Float.compare(fatRatioInfo, 27.0f) <= 0) {
            txtStatusTLM.setText("Tỷ lệ mỡ bình thường.");
        } else if (Float.compare(fatRatioInfo, 30.0f) >= 0) {
            txtStatusTLM.setText("Tỷ lệ mỡ cao. Bị béo phì, có nguy cơ xơ vữa động mạch, bệnh tim mạch vành, bệnh tiểu đường rất cao.");
        } else if (Float.compare(fatRatioInfo, 17.0f) >= 0 && Float.compare(fatRatioInfo, 20.0f) <= 0) {
            txtStatusTLM.setText("Tỷ lệ mỡ thấp, nguy cơ tăng cân dẫn đến béo phì là rất thấp, cần tăng cường tập thể dục, bổ sung thêm protein, cải thiện tỷ lệ mỡ cơ thể.");
        } else if (Float.compare(fatRatioInfo, 27.0f) >= 0 && Float.compare(fatRatioInfo, 30.0f) <= 0) {
            txtStatusTLM.setText("Tỷ lệ mỡ khá cao.");
        } else if (Float.compare(fatRatioInfo, 15.0f) <= 0) {
            txtStatusTLM.setText("Tỷ lệ mỡ mất cân đối, có thể gây ra các rối loạn chức năng cơ thể, chuyên gia khuyến khích bạn nên đi khám để điều chỉnh kịp thời.");
        } else if (Float.compare(fatRatioInfo, 15.0f) >= 0 && Float.compare(fatRatioInfo, 17.0f) <= 0) {
            txtStatusTLM.setText("Tỷ lệ thấp, cần phải cải thiện tỷ lệ mợ cơ thể.");
        }

        txtTLM.setTextColor(Color.RED);
        txtTLM.setText("Tỷ lệ mợ: " + fatRatioInfo + "%");
    }

    /*
        Hien thi chi so mat do xuong
     */
    private void hienThiMatDoXuong(float boneDensityIndexInfo) {
        // Edges go to the first matching branch, so exactly −4 counts as high risk and exactly −1
        // as medium risk; 4.0 from the example above reaches the last branch.
        if (Float.compare(boneDensityIndexInfo, -4.0f) <= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương cao");

        } else if (Float.compare(boneDensityIndexInfo, -4.0f) >= 0 && Float.compare(boneDensityIndexInfo, -1.0f) <= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương trung bình");
        } else if (Float.compare(boneDensityIndexInfo, -1.0f) >= 0) {
            txtStatusMDX.setText("Nguy cơ mắc bệnh loãng xương rất thấp");
        }

        txtMDX.setTextColor(Color.RED);
        txtMDX.setText("Mật độ xương: " + boneDensityIndexInfo);
    }

    /*
        Hien thi luong nuoc
     */
    private void hienThiLuongNuoc(float waterInfo) {
        // Only the amount is shown here; unlike the other results, there is no status band.
        txtLN.setTextColor(Color.RED);
        txtLN.setText("Lượng nước: " + waterInfo + " lít/ngày");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the help item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_bmi_nam, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here; the super call still runs for every item, and its
        // result is returned even after the dialog opens.
        if (item.getItemId() == R.id.menuHelp) {
            showDialogBMI();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    Dialog chứa thông tin về BMI giúp cho người dùng hiểu hơn!
     */
    public void showDialogBMI() {
        // A new dialog is built on each call and stored in the field, replacing the reference to
        // any earlier one.
        dialog = new Dialog(this);
        // Android requires the window feature to be requested before setContentView, and the left
        // icon can only be set once that feature is on.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setTitle("BMI là gì?");
        dialog.setContentView(R.layout.dialog_bmi_help);
        // Touching outside the dialog closes it as well as the OK button does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.thongtin);

        // Looked up on the dialog rather than the activity, since the button lives in the dialog's
        // layout; this needs setContentView to have run first.
        btnBMIHelp = (Button) dialog.findViewById(R.id.btnOKBMI);

        btnBMIHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
