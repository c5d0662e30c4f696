/*
 * Launches MainActivity under different network and location states and checks the tabs, the ad,
 * the fourth tab's location dialog and the home tiles. The network is switched through
 * Device.online, and location through the GPS and network providers of LocationManager. AppTest
 * sets the device back online before each test, but each test that needs location sets it itself.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.FifthFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.FirstFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.SecondFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Fragment.ThirdFragment;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.MainActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TipsActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeNutritionActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.TypeSickActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Test
    public void mainScreenShowsFourTabsWithIconsAndTheAdWhenOnline() {
        MainActivity activity = launch(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.mytablayout);
        int[] icons = {R.drawable.ic_action_trangchu, R.drawable.ic_action_video_holo,
                R.drawable.ic_action_internet, R.drawable.ic_action_more};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
        }
        ViewPager pager = activity.findViewById(R.id.myviewPager);
        Class<?>[] pages = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FifthFragment.class};
        for (int i = 0; i < 4; i++) {
            // The pager's adapter is cast to FragmentPagerAdapter so each page's class can be read
            // in order; the fourth tab holds FifthFragment.
            assertEquals(pages[i], ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void adStaysHiddenOffline() {
        // Going offline before launch must make the activity hide the ad with GONE, not just
        // INVISIBLE.
        Device.online(false);
        assertEquals(View.GONE, launch(MainActivity.class).findViewById(R.id.adView).getVisibility());
    }

    /**
     * Both providers are switched together, so neither one alone can count as location being on.
     */
    private static void location(boolean enabled) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
    }

    @Test
    public void fourthTabWithLocationOffOffersLocationSettings() {
        location(false);
        MainActivity activity = launch(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.mytablayout)).getTabAt(3).select();
        // Selecting a tab is not one of the idling helpers, so the looper is idled here before the
        // toast and dialog are checked.
        Device.idle();
        assertEquals("Chức năng Maps đang phát triển!", toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The confirm button must open the location settings screen and close the dialog.
        dialog.findViewById(R.id.btn_diaconfirm).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(activity).getAction());
        assertFalse(dialog.isShowing());

        ((TabLayout) activity.findViewById(R.id.mytablayout)).getTabAt(0).select();
        ((TabLayout) activity.findViewById(R.id.mytablayout)).getTabAt(3).select();
        // Leaving the fourth tab and selecting it again shows the dialog again. Cancel must close
        // it and start nothing.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_diacancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(started(activity));
    }

    @Test
    public void fourthTabWithLocationOnShowsNoDialog() {
        location(true);
        MainActivity activity = launch(MainActivity.class);
        ((TabLayout) activity.findViewById(R.id.mytablayout)).getTabAt(3).select();
        // Checks that the latest dialog is not the location dialog, by the absence of its confirm
        // button.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_diaconfirm));
    }

    @Test
    public void homeTilesOpenTheirScreensOnlyWhenOnline() {
        MainActivity activity = launch(MainActivity.class);
        int[] tiles = {R.id.dongY, R.id.dinhDuong, R.id.meoVat};
        Class<?>[] screens = {TypeSickActivity.class, TypeNutritionActivity.class, TipsActivity.class};
        for (int i = 0; i < 3; i++) {
            click(activity, tiles[i]);
            // started takes each click's intent off the queue, so the next tile is checked only
            // against its own intent.
            assertEquals(screens[i].getName(), started(activity).getComponent().getClassName());
        }
        // Going offline while the activity is already open shows that the network is checked at
        // each click, not at launch.
        Device.online(false);
        for (int tile : tiles) {
            click(activity, tile);
            assertNull(started(activity));
            assertEquals("Không có Internet. Vui lòng kiểm tra kết nối!", toast());
        }
    }
}
