/*
 * Checks both BMI screens with the same checkScreen routine, which takes the screen's view ids,
 * its seven band images and its own waist cases. For each calculator it types values, clicks, and
 * compares the shown text or the latest toast. The band cases include values just below and at
 * band edges.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.ht96.trongdaotran.dongyapplication.Views.Activitys.ManBMIActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.WomanBMIActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four calculators of both BMI screens: results, bands, and the toasts for bad input. */
public class BmiTest extends AppTest {
    /**
     * The toasts are compared as whole strings, so any change to the app's wording has to be made
     * here too.
     */
    private static final String EMPTY_BMI = "Vui lòng nhập đủ chỉ số BMI yêu cầu!";
    private static final String OUT_OF_RANGE = "Giá trị chỉ số nhập vào không đáp ứng yêu cầu! Vui lòng nhập lại.";
    private static final String EMPTY_PAIR = "Vui lòng nhập đủ chỉ số (Cân nặng và Độ tuổi) yêu cầu!";
    /** Weights that at 200 cm give BMI 15, 20, 23, 24, 27, 35 and 45, then 22.95, 24.95, 25 and 30 at band edges. */
    private static final String[] WEIGHTS = {"60", "80", "92", "96", "108", "140", "180", "91.8", "99.8", "100", "120"};
    /** The band of each weight, an index into BANDS and a screen's images. */
    private static final int[] BAND_OF = {0, 1, 2, 3, 4, 5, 6, 1, 3, 4, 5};
    /**
     * String resources of the seven bands, lowest first. The status line is checked as a fixed
     * prefix followed by the band's text.
     */
    private static final int[] BANDS = {R.string.thap_gay, R.string.binh_thuong, R.string.thua_can,
            R.string.tien_beo_phi, R.string.beo_phi_1, R.string.beo_phi_2, R.string.beo_phi_3};

    /**
     * Types each value into the field at the same index, then clicks. values needs at least as
     * many entries as fields.
     */
    private static void calculate(Activity activity, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            type(activity, fields[i], values[i]);
        }
        click(activity, button);
    }

    /** Runs every calculator of one screen; fat holds weight, waist and the start of the band. */
    private static void checkScreen(Activity activity, int bmiButton, int height, int weight, int image,
                                    int result, int status, int[] images, String[][] fat) {
        int[] bmiFields = {height, weight};
        for (int i = 0; i < WEIGHTS.length; i++) {
            // At a height of 200 cm, BMI is weight divided by 4. For example, 91.8 gives 22.95,
            // which BAND_OF puts in band 1, just below the 23 where band 2 starts; 100 gives 25,
            // the first value of band 4.
            calculate(activity, bmiButton, bmiFields, "200", WEIGHTS[i]);
            assertEquals("- Đánh giá thể trạng cơ thể của bạn là: " + activity.getString(BANDS[BAND_OF[i]]), text(activity, status));
            assertEquals(images[BAND_OF[i]], shadowOf(((ImageView) activity.findViewById(image)).getDrawable()).getCreatedFromResId());
        }
        // The result view still holds the last case: 120 kg at 200 cm, and 120 / 4 = 30.0.
        assertEquals("Kết quả: 30.0 Kg/m2", text(activity, result));
        calculate(activity, bmiButton, bmiFields, "", "60");
        assertEquals(EMPTY_BMI, toast());
        // A lone dot gets past the empty check but is rejected as out of range, not as empty.
        // Height 100 with weight 60 is rejected the same way.
        calculate(activity, bmiButton, bmiFields, "200", ".");
        assertEquals(OUT_OF_RANGE, toast());
        calculate(activity, bmiButton, bmiFields, "100", "60");
        assertEquals(OUT_OF_RANGE, toast());

        // The water calculator reads the same weight field as BMI. At 60 kg it shows 1.8 litres,
        // which is 0.03 litres per kilogram; 600 kg is refused.
        int[] water = {weight};
        calculate(activity, R.id.btnLNNam, water, "60");
        assertEquals("Lượng nước: 1.8 lít/ngày", text(activity, R.id.txtDisplayLN));
        calculate(activity, R.id.btnLNNam, water, "");
        assertEquals("Vui lòng nhập chỉ số Cân nặng yêu cầu!", toast());
        calculate(activity, R.id.btnLNNam, water, "600");
        assertEquals(OUT_OF_RANGE, toast());

        int[] bone = {weight, R.id.edtTuoiNam};
        // Each row holds weight, age, expected density and risk. The densities fit 0.2 × (weight −
        // age): (70 − 30) × 0.2 = 8.0 and (50 − 60) × 0.2 = −2.0.
        String[][] bones = {{"70", "30", "8.0", "rất thấp"}, {"50", "60", "-2.0", "trung bình"}, {"50", "70", "-4.0", "cao"}};
        for (String[] row : bones) {
            calculate(activity, R.id.btnMDXNam, bone, row[0], row[1]);
            assertEquals("Mật độ xương: " + row[2], text(activity, R.id.txtDisplayMDX));
            assertEquals("Nguy cơ mắc bệnh loãng xương " + row[3], text(activity, R.id.txtStatusMDX));
        }
        // An empty age, a lone minus sign and age 3 are each turned away with a toast.
        calculate(activity, R.id.btnMDXNam, bone, "70", "");
        assertEquals(EMPTY_PAIR, toast());
        calculate(activity, R.id.btnMDXNam, bone, "70", "-");
        assertEquals(OUT_OF_RANGE, toast());
        calculate(activity, R.id.btnMDXNam, bone, "70", "3");
        assertEquals(OUT_OF_RANGE, toast());

        // The body-fat check uses the weight field again together with the waist field. Each case
        // is matched only by the start of the status text, and a failure message shows the inputs
        // and the text that appeared.
        int[] waist = {weight, R.id.edtVongEoNam};
        for (String[] row : fat) {
            calculate(activity, R.id.btnVongEoNam, waist, row[0], row[1]);
            assertTrue(row[0] + "/" + row[1] + ": " + text(activity, R.id.txtStatusTLM),
                    text(activity, R.id.txtStatusTLM).startsWith(row[2]));
        }
        // Only the label of the fat result is checked, not its number.
        assertTrue(text(activity, R.id.txtDisplayTLMNam).startsWith("Tỷ lệ mợ: "));
        calculate(activity, R.id.btnVongEoNam, waist, "", "80");
        assertEquals(EMPTY_PAIR, toast());
        calculate(activity, R.id.btnVongEoNam, waist, "70", "150");
        assertEquals(OUT_OF_RANGE, toast());

        // The help item is fired through the toolbar's menu rather than by clicking a view.
        // Pressing the dialog's OK button must close it.
        Toolbar toolbar = activity.findViewById(R.id.myToolBar);
        toolbar.getMenu().performIdentifierAction(R.id.menuHelp, 0);
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("BMI là gì?", shadowOf(help).getTitle());
        help.findViewById(R.id.btnOKBMI).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void menCalculators() {
        // Each of the seven bands has its own image here, listed in BANDS order.
        checkScreen(launch(ManBMIActivity.class), R.id.btnBMINam, R.id.edtChieuCaoNam, R.id.edtCanNangNam,
                R.id.imgManBMI, R.id.txtDisplayBMI, R.id.txtStatusBMI,
                new int[]{R.drawable.persongay, R.drawable.personbinhthuong, R.drawable.persontienbeo,
                        R.drawable.personthuacan, R.drawable.personbeomot, R.drawable.personbeohai, R.drawable.personbeoba},
                new String[][]{{"50", "80", "Tỷ lệ mỡ bình thường"}, {"50", "120", "Tỷ lệ mỡ cao"},
                        {"70", "80", "Tỷ lệ mỡ thấp"}, {"50", "110", "Tỷ lệ mỡ tương đối nhiều"},
                        {"100", "15", "Tỷ lệ mỡ mất cân đối"}, {"100", "20", "Tỷ lệ thấp"}});
    }

    @Test
    public void womenCalculators() {
        // nubeomot stands for both bands 2 and 3, so on this screen those two bands differ only in
        // the status text.
        checkScreen(launch(WomanBMIActivity.class), R.id.btnBMINu, R.id.edtChieuCaoNu, R.id.edtCanNangNu,
                R.id.imgWomanBMI, R.id.txtDisplayBMIWoman, R.id.txtStatusBMIWoman,
                new int[]{R.drawable.nugay, R.drawable.nubt, R.drawable.nubeomot, R.drawable.nubeomot,
                        R.drawable.nubeohai, R.drawable.nubeoba, R.drawable.nubeo},
                new String[][]{{"50", "90", "Tỷ lệ mỡ bình thường"}, {"50", "149", "Tỷ lệ mỡ cao"},
                        {"50", "70", "Tỷ lệ mỡ thấp"}, {"50", "130", "Tỷ lệ mỡ khá cao"},
                        {"100", "100", "Tỷ lệ mỡ mất cân đối"}, {"70", "100", "Tỷ lệ thấp"}});
    }
}
