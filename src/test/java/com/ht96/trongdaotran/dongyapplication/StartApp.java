/*
 * Launches MainActivity under Robolectric on a device that is online. It prints each tab's icon
 * resource name and then the whole view tree below the content view, one line per view, indented
 * two spaces per level. It asserts nothing; its printed output is the record of what the main
 * screen shows.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Views.Activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches MainActivity under Robolectric, the app's host here, on a device that is
 * online, and prints what the main screen shows. mvn test -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Device.online(true);
        // setupActivity takes the activity through to resumed, and idle lets posted work run
        // before any views are read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Device.idle();
        TabLayout tabs = activity.findViewById(R.id.mytablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each icon is named by the resource id that Robolectric recorded for its drawable.
            int icon = shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId();
            System.out.println("tab " + i + ": icon " + activity.getResources().getResourceEntryName(icon));
        }
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Each line holds the view's class name, its id's entry name, any non-empty text in quotes,
     * and (hidden) when the view is not VISIBLE. Children are printed recursively with two more
     * spaces of indent.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // An id of 0 or View.NO_ID has no resource entry to look up, so only positive ids are
        // named.
        if (view.getId() > 0) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
