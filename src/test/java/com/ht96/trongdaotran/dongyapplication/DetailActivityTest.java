/*
 * Opens DetailActivity with a Durg, Nutrition or Tips record under the extra key each type uses,
 * and checks where the record's fields land: the toolbar title, the name view and the two text
 * views. Another test flips the day/night menu item twice and checks the title, toast and colours
 * each way.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.Durg;
import com.ht96.trongdaotran.dongyapplication.Model.Nutrition;
import com.ht96.trongdaotran.dongyapplication.Model.Tips;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.DetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DetailActivityTest extends AppTest {

    private static DetailActivity open(String key, java.io.Serializable record) {
        return launch(DetailActivity.class, new Intent().putExtra(key, record));
    }

    @Test
    public void remedyShowsTitleNameAndItsTextSplitAtPeriodsOverTwoViews() {
        DetailActivity activity = open("Durg",
                new Durg(1, "T1", "Gừng", "http://img/1.png", "http://img/2.png", "Một. Hai. Ba."));
        assertEquals("T1", text(activity, R.id.tb_titleDetail));
        assertEquals("Gừng", text(activity, R.id.tv_titleDurg));
        // The text is cut at each period, and each sentence gets ". " appended. The first view
        // gets half the sentences, rounded down, and the second view gets the rest. "Một. Hai.
        // Ba." gives three sentences, so it splits 1 and 2, and the second view reads " Hai.  Ba.
        // ".
        assertEquals("Một. ", text(activity, R.id.tv_detailDurg1));
        assertEquals(" Hai.  Ba. ", text(activity, R.id.tv_detailDurg2));
        // Once the record is shown, the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nutritionAndTipsShowTheirOwnFields() {
        DetailActivity activity = open("NutritionActivity",
                new Nutrition(1, "Trẻ em", "Sữa", "http://img/1.png", "http://img/2.png", "A. B. C. D."));
        assertEquals("Trẻ em", text(activity, R.id.tb_titleDetail));
        assertEquals("Sữa", text(activity, R.id.tv_titleDurg));
        // Four sentences split 2 and 2, so the first view reads "A.  B. ".
        assertEquals("A.  B. ", text(activity, R.id.tv_detailDurg1));
        assertEquals(" C.  D. ", text(activity, R.id.tv_detailDurg2));

        activity = open("Tips", new Tips(1, "Ngủ sớm", "http://img/1.png", "Một câu", "http://img/2.png"));
        // For a Tips record the toolbar shows a fixed title rather than a field of the record.
        assertEquals("Các Lời Khuyên", text(activity, R.id.tb_titleDetail));
        assertEquals("Ngủ sớm", text(activity, R.id.tv_titleDurg));
        // A single sentence gives zero sentences to the first view, so it stays empty, while the
        // second view gets "Một câu. ".
        assertEquals("", text(activity, R.id.tv_detailDurg1));
        assertEquals("Một câu. ", text(activity, R.id.tv_detailDurg2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuItemSwitchesToNightAndBack() {
        // Empty image addresses are enough here, because only the menu and the colours are
        // checked.
        DetailActivity activity = open("Durg", new Durg(1, "T1", "Gừng", "", "", "A."));
        Toolbar toolbar = activity.findViewById(R.id.myToolBar);
        MenuItem item = toolbar.getMenu().findItem(R.id.menu_day);
        assertEquals("Day", item.getTitle());

        // The same MenuItem object is checked after each toggle, so the title has to change in
        // place.
        toolbar.getMenu().performIdentifierAction(R.id.menu_day, 0);
        assertEquals("Moon", item.getTitle());
        assertEquals("Chế độ ban đêm!", toast());
        // Night mode sets the toolbar to 0xFF263238 and the detail text to white. The second
        // toggle brings back 0xFF2E7D32 and black text.
        assertEquals(0xFF263238, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((TextView) activity.findViewById(R.id.tv_detailDurg1)).getCurrentTextColor());

        toolbar.getMenu().performIdentifierAction(R.id.menu_day, 0);
        assertEquals("Day", item.getTitle());
        assertEquals("Chế độ ban ngày!", toast());
        assertEquals(0xFF2E7D32, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(0xFF000000, ((TextView) activity.findViewById(R.id.tv_detailDurg2)).getCurrentTextColor());
    }
}
