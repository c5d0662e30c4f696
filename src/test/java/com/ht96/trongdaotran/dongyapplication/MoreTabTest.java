/*
 * Drives the more tab of MainActivity through Robolectric. Each test launches a screen, clicks
 * list rows or dialog controls, and checks either which activity the click asked to start or which
 * dialog appeared. The helper open performs a row click, lets queued work run through Device.idle,
 * and then reads the class name from the intent that the inherited started helper reports, so
 * callers compare screens by class name. Each test launches its own activity. Inside a test the
 * order of clicks matters wherever one dialog is reused.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.app.Dialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GhiChuActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GopYActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.HistoryBMIActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.InfoAppActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.KhaoSatActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.MainActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.ManBMIActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.WomanBMIActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The more tab, the screens and dialogs its rows open, and the screens nothing in the app opens. */
public class MoreTabTest extends AppTest {

    /**
     * A null view is passed, and the position is also used as the id, so the list's item click
     * listener gets a tap without a real row view. started must report an intent here, or
     * getComponent throws and the test fails.
     */
    private static String open(MainActivity activity, int list, int position) {
        ((ListView) activity.findViewById(list)).performItemClick(null, position, position);
        // Any work posted by the click has to run before the started intent is read.
        Device.idle();
        return started(activity).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndDialogs() {
        MainActivity activity = launch(MainActivity.class);
        ListView first = activity.findViewById(R.id.listMoreInfo);
        // Row 1 of the first list is built straight from the adapter, so its text and icon can be
        // checked without laying the list out.
        View row = first.getAdapter().getView(1, null, first);
        assertEquals("Ghi chú", ((TextView) row.findViewById(R.id.txtMoreInfo)).getText());
        // getCreatedFromResId returns the resource id that Robolectric recorded for the drawable,
        // so the icon is compared by id rather than by its pixels.
        assertEquals(R.drawable.notes,
                shadowOf(((ImageView) row.findViewById(R.id.imgMoreInfo)).getDrawable()).getCreatedFromResId());

        // The same position can open different screens in different lists. For example, position 0
        // of listMoreInfo3 opens InfoAppActivity, while position 2 of that list opens
        // GopYActivity.
        assertEquals(GhiChuActivity.class.getName(), open(activity, R.id.listMoreInfo, 1));
        assertEquals(KhaoSatActivity.class.getName(), open(activity, R.id.listMoreInfo2, 0));
        assertEquals(InfoAppActivity.class.getName(), open(activity, R.id.listMoreInfo3, 0));
        assertEquals(GopYActivity.class.getName(), open(activity, R.id.listMoreInfo3, 2));

        ((ListView) activity.findViewById(R.id.listMoreInfo3)).performItemClick(null, 1, 1);
        // Position 1 of the third list starts no screen and shows a dialog instead, so the test
        // reads the latest dialog Robolectric saw rather than an intent.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("Thông tin nhà phát triển", shadowOf(info).getTitle());
    }

    @Test
    public void bmiDialogSwapsTheImageAndOpensTheCheckedSexScreen() {
        MainActivity activity = launch(MainActivity.class);
        // Position 0 of the first list opens the sex-choice dialog, which the rest of this test
        // works on.
        first(activity).performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.imgSex);
        assertEquals(R.drawable.nam, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnSex).performClick();
        // Pressing the button before either radio button is clicked starts nothing.
        assertNull(started(activity));

        // Clicking the female radio button swaps the image to nu, and the next press opens
        // WomanBMIActivity. The same dialog and image view are reused, so the swap shows on the
        // view fetched earlier.
        dialog.findViewById(R.id.radioButtonNu).performClick();
        assertEquals(R.drawable.nu, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnSex).performClick();
        assertEquals(WomanBMIActivity.class.getName(), started(activity).getComponent().getClassName());

        // Switching back shows that the image and the target screen follow the current choice, not
        // the first one.
        dialog.findViewById(R.id.radioButtonNam).performClick();
        assertEquals(R.drawable.nam, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.btnSex).performClick();
        assertEquals(ManBMIActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    private static ListView first(MainActivity activity) {
        return activity.findViewById(R.id.listMoreInfo);
    }

    @Test
    public void appInfoAnimatesAndItsBackArrowCloses() {
        // The activity is only created, not started or resumed, so the animations checked below
        // must be set during onCreate.
        InfoAppActivity activity = Robolectric.buildActivity(InfoAppActivity.class).create().get();
        assertNotNull(activity.findViewById(R.id.txtNameApp).getAnimation());
        assertNotNull(activity.findViewById(R.id.txtInfo).getAnimation());
        Toolbar toolbar = activity.findViewById(R.id.myToolBar);
        // The toolbar's navigation arrow is an ImageButton child with no id to look it up by, so
        // every ImageButton child is clicked. The back arrow should then finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bmiHistoryOpens() {
        // This only checks that the screen launches and has a content view.
        assertNotNull(launch(HistoryBMIActivity.class).findViewById(android.R.id.content));
    }
}
