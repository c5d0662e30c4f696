/*
 * Tests the screens that send what the user enters to the server: the add-channel form, the survey
 * and the feedback form. Each test types into fields and presses the send button. It then checks
 * the toast and reads back, with the inherited read helper, the records stored under a node name.
 * Device.online decides whether a send goes through, and the offline cases check that nothing was
 * stored.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.widget.RadioGroup;

import com.ht96.trongdaotran.dongyapplication.Model.GopY;
import com.ht96.trongdaotran.dongyapplication.Model.KhaoSat;
import com.ht96.trongdaotran.dongyapplication.Model.Youtube;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GopYActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.KhaoSatActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.ThemChanelYoutubeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens that send what the user enters to the server. */
public class SendTest extends AppTest {

    @Test
    public void addChannelStoresItAndClearButtonsEmptyTheirFields() {
        ThemChanelYoutubeActivity activity = launch(ThemChanelYoutubeActivity.class);
        // fields, clears and values are parallel arrays: values[i] is typed into fields[i], and
        // clears[i] empties that same field.
        int[] fields = {R.id.edtIdYTB, R.id.edtTenYTB, R.id.edtUrlHinhYTB, R.id.edtUrlLinkYTB};
        int[] clears = {R.id.btnDelete, R.id.btnDelete1, R.id.btnDelete2, R.id.btnDelete3};
        String[] values = {" Y1 ", "Kênh", "http://img/y.png", "http://video/1"};
        for (int i = 0; i < 4; i++) {
            type(activity, fields[i], values[i]);
        }
        click(activity, R.id.buttonThemYTB);
        assertEquals("Thêm loại thành công", toast());
        List<Youtube> stored = read("ChanelYoutubeAppforHealth", Youtube.class);
        assertEquals(1, stored.size());
        // The id typed as " Y1 " is stored trimmed, while the other values are stored as typed.
        assertEquals("Y1", stored.get(0).getIdYoutube());
        assertEquals("Kênh", stored.get(0).getTenYoutube());
        assertEquals("http://img/y.png", stored.get(0).getHinhYoutube());
        assertEquals("http://video/1", stored.get(0).getUrlDuongLinkYoutube());

        // The clear buttons are pressed after the send, and each is checked against its own field.
        for (int i = 0; i < 4; i++) {
            click(activity, clears[i]);
            assertEquals("", text(activity, fields[i]));
        }
        click(activity, R.id.buttonHuyYTB);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void surveyAnswersFillTheirQuestionsAndAreSent() {
        KhaoSatActivity activity = launch(KhaoSatActivity.class);
        int[] groups = {R.id.radioGroup1, R.id.radioGroup2, R.id.radioGroup3, R.id.radioGroup4, R.id.radioGroup5};
        // Clicking child 1 of each group picks the second answer to every question. The toast
        // reflects the last group clicked, which is question 5.
        for (int group : groups) {
            ((RadioGroup) activity.findViewById(group)).getChildAt(1).performClick();
        }
        assertEquals("Your choice: Rượu bia", toast());
        // Each answer is appended to its question's label after two spaces.
        assertEquals("Câu hỏi 1: Độ tuổi của bạn là bao nhiêu?  Từ 18 đến 40", text(activity, R.id.txtYourChoice));
        assertEquals("Câu hỏi 2: Giới tính của bạn?  Nữ", text(activity, R.id.txtCau2));
        type(activity, R.id.edtNhapBenh, " Cảm ");
        click(activity, R.id.btnGuikhaosat);
        assertEquals("Đã gửi!", toast());
        // Question 1 is sent with the same text the screen shows, and the disease name is sent
        // trimmed.
        KhaoSat sent = read("TraLoiKhaoSat", KhaoSat.class).get(0);
        assertEquals(text(activity, R.id.txtYourChoice), sent.getCau1());
        assertEquals("Câu hỏi 4:  Bạn hãy tự nhận xét về sức khỏe của bản thân?  Bình thường", sent.getCau4());
        assertEquals("Câu hỏi 5:  Bạn sử dụng chất kính thích nào?  Rượu bia", sent.getCau5());
        assertEquals("Cảm", sent.getTenBenh());
    }

    @Test
    public void surveyOpenedOfflineSendsNothing() {
        // Going online again before pressing send still stores nothing, so the connection state at
        // the time the survey opened decides whether it can send.
        Device.online(false);
        KhaoSatActivity activity = launch(KhaoSatActivity.class);
        assertEquals("Không có Internet. Vui lòng kiểm tra kết nối!", toast());
        Device.online(true);
        click(activity, R.id.btnGuikhaosat);
        assertTrue(read("TraLoiKhaoSat", KhaoSat.class).isEmpty());
    }

    @Test
    public void feedbackIsSentWhenOnlineOnly() {
        GopYActivity activity = launch(GopYActivity.class);
        type(activity, R.id.edtTieuDeGopY, "Tiêu đề ");
        type(activity, R.id.edtNoiDungGopY, "Nội dung");
        // The fields are filled while online, and only the connection changes between the two
        // presses. The same input is refused offline, then sent with its trailing space trimmed.
        Device.online(false);
        click(activity, R.id.btnGopY);
        assertEquals("Không có Internet. Vui lòng kiểm tra kết nối!", toast());
        assertTrue(read("ThongTinGopY", GopY.class).isEmpty());

        Device.online(true);
        click(activity, R.id.btnGopY);
        assertEquals("Góp ý đã được gửi!", toast());
        GopY sent = read("ThongTinGopY", GopY.class).get(0);
        assertEquals("Tiêu đề", sent.getTieuDe());
        assertEquals("Nội dung", sent.getNoiDung());
    }
}
