/*
 * Tests the screens that list records held on the server. Records are seeded with the inherited
 * write helper; rowText then checks a row's text, and tap reports the screen a tap opens. A record
 * written after a screen launches still shows up, so these lists follow changes to their node
 * rather than reading it once. Taps are also tried offline, where they must start nothing and show
 * the load-failure toast. The video tab tests use MainActivity's RecyclerView, including how its
 * listener behaves when the activity is recreated.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.Durg;
import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;
import com.ht96.trongdaotran.dongyapplication.Model.Tips;
import com.ht96.trongdaotran.dongyapplication.Model.TypeSick;
import com.ht96.trongdaotran.dongyapplication.Model.Youtube;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.DetailActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.DurgActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.MainActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.NutritionActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TipsActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeNutritionActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeSickActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The screens that list what the server holds, and the screens their rows open. */
public class ServerListsTest extends AppTest {

    /**
     * The row view is built fresh from the adapter, so the check does not depend on the list
     * having been laid out.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the tap started nothing; the offline checks rely on this.
     */
    private static Intent tap(android.app.Activity activity, ListView list, int position) {
        list.performItemClick(null, position, position);
        return started(activity);
    }

    @Test
    public void diseaseTypesListEveryTypeAndOpenItsRemedies() {
        // T1 is written before launch and T2 after it, and both are listed, so the list keeps
        // listening after its first load.
        write("TypeSick", new TypeSick("T1", "Cảm cúm", "http://img/1.png"));
        TypeSickActivity activity = launch(TypeSickActivity.class);
        write("TypeSick", new TypeSick("T2", "Đau đầu", "http://img/2.png"));
        ListView list = activity.findViewById(R.id.lvTypeSick);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Đau đầu", rowText(list, 1, R.id.txt_typesick));
        assertEquals("T2", rowText(list, 1, R.id.txt_typesickid));
        // Tapping a type passes its id as DurgID, which DurgActivity then uses to filter its
        // remedies.
        Intent intent = tap(activity, list, 1);
        assertEquals(DurgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("T2", intent.getStringExtra("DurgID"));

        Device.online(false);
        assertNull(tap(activity, list, 0));
        assertEquals("Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", toast());
    }

    @Test
    public void remediesListOnlyThoseOfTheirTypeAndOpenTheDetail() {
        // Only the remedy whose type id equals the DurgID extra, T2, is listed, so two records
        // give one row.
        write("Durg", new Durg(1, "T1", "Gừng", "http://img/g1.png", "http://img/g2.png", "A. B."));
        write("Durg", new Durg(2, "T2", "Tỏi", "http://img/t1.png", "http://img/t2.png", "C."));
        DurgActivity activity = launch(DurgActivity.class, new Intent().putExtra("DurgID", "T2"));
        ListView list = activity.findViewById(R.id.lv_durg);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Tỏi", rowText(list, 0, R.id.txtTitle));
        Intent intent = tap(activity, list, 0);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Tỏi", ((Durg) intent.getSerializableExtra("Durg")).getmNameDurg());
    }

    @Test
    public void nutritionCategoriesOpenTheirListWithNumberAndTitle() {
        TypeNutritionActivity activity = launch(TypeNutritionActivity.class);
        ListView list = activity.findViewById(R.id.lv_TypeNutri);
        // Four category rows appear even though this test writes no records.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Dinh Dưỡng Cho Người Bệnh", rowText(list, 2, R.id.txtTitle));
        // The category at position i opens NutritionActivity with mDd equal to i + 1 and the title
        // titles[i]. The extra's title can differ in case from the row text: row 2 shows a
        // capitalised form while its extra carries titles[2].
        String[] titles = {"Dinh dưỡng cho trẻ em", "Dinh dưỡng cho người gầy", "Dinh dưỡng cho người bệnh", "Dinh dưỡng mỗi ngày"};
        for (int i = 0; i < 4; i++) {
            Intent intent = tap(activity, list, i);
            assertEquals(NutritionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("mDd", 0));
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        Device.online(false);
        assertNull(tap(activity, list, 2));
        assertEquals("Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", toast());
    }

    @Test
    public void nutritionListShowsOnlyItsNumberAndOpensTheDetail() {
        write("Nutrition", new Nutrition(3, "Người bệnh", "Cháo", "http://img/c1.png", "http://img/c2.png", "X."));
        write("Nutrition", new Nutrition(1, "Trẻ em", "Sữa", "http://img/s1.png", "http://img/s2.png", "Y."));
        java.util.Map<String, Object> textNumber = new java.util.HashMap<>();
        // A record whose mDd is the string 3 rather than a number is written too. With mDd 3
        // requested, only the numeric record Cháo is listed.
        textNumber.put("mDd", "3");
        textNumber.put("mNameNutri", "Chuỗi");
        write("Nutrition", textNumber);
        // mDd is passed as an int extra, matching the numeric field of the records.
        NutritionActivity activity = launch(NutritionActivity.class,
                new Intent().putExtra("mDd", 3).putExtra("title", "Dinh dưỡng cho người bệnh"));
        assertEquals("Dinh dưỡng cho người bệnh", text(activity, R.id.tb_titleDetail));
        ListView list = activity.findViewById(R.id.lv_nutrition);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Cháo", rowText(list, 0, R.id.txtTitle));
        Intent intent = tap(activity, list, 0);
        assertEquals("Cháo", ((Nutrition) intent.getSerializableExtra("NutritionActivity")).getmNameNutri());
    }

    @Test
    public void tipsListEveryTipAndOpenTheDetail() {
        write("Tips", new Tips(1, "Ngủ sớm", "http://img/n1.png", "A.", "http://img/n2.png"));
        write("Tips", new Tips(2, "Uống nước", "http://img/u1.png", "B.", "http://img/u2.png"));
        TipsActivity activity = launch(TipsActivity.class);
        ListView list = activity.findViewById(R.id.lv_tips);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Uống nước", rowText(list, 1, R.id.txtTitle));
        assertEquals("Uống nước", ((Tips) tap(activity, list, 1).getSerializableExtra("Tips")).getmNameTip());
    }

    @Test
    public void videoTabStopsLoadingOnAnEmptyNodeAndListensOnlyWhileItsViewLives() {
        // setup takes the activity through to resumed. After idle, no progress dialog may still be
        // showing even though the channel node is empty.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Device.idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // The first instance's grid is kept so that, after recreate, the test can show that a
        // write reaches only the live view.
        RecyclerView oldGrid = screen.get().findViewById(R.id.recycleYTB);
        MainActivity activity = screen.recreate().get();
        Device.idle();
        write("ChanelYoutubeAppforHealth", new Youtube("Y0", "Kênh 0", "http://img/y.png", "http://video/0"));
        // The old grid's adapter is still null after the write, while the new grid holds the
        // record.
        assertNull(oldGrid.getAdapter());
        RecyclerView grid = activity.findViewById(R.id.recycleYTB);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void videoTabListsChannelsAndOpensEachWhenOnline() {
        for (int i = 0; i < 5; i++) {
            write("ChanelYoutubeAppforHealth", new Youtube("Y" + i, "Kênh " + i, "http://img/y.png", "http://video/" + i));
        }
        MainActivity activity = launch(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recycleYTB);
        assertEquals(5, grid.getAdapter().getItemCount());
        // measure and layout give the grid a size so that it creates child views. A 1000 by 5000
        // area lets the loop below reach all five children by index.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 5000);
        assertEquals("Kênh 0", ((TextView) grid.getChildAt(0).findViewById(R.id.tenVideo)).getText().toString());
        for (int i = 0; i < 5; i++) {
            // Child i opens VideoActivity with the link of channel i, so the children follow the
            // order the channels were written in.
            grid.getChildAt(i).performClick();
            Intent intent = started(activity);
            assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://video/" + i, intent.getStringExtra("idYoutube"));
        }
        // Offline, a tap starts nothing and the load-failure toast appears.
        Device.online(false);
        grid.getChildAt(0).performClick();
        assertNull(started(activity));
        assertEquals("Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", toast());
    }
}
