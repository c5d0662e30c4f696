/*
 * Base of the Robolectric tests. Before each test it resets the network and Firebase, and its
 * static helpers then drive the app the way a user would. Each helper that can start work (write,
 * read, launch, click) ends by idling the main looper, so an assertion made right after it sees
 * the finished result. type only sets text and does not idle; the click that follows it does.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test on an online device, with an empty Firebase server. Background tasks run at
 * once, so their results reach the main thread in a known order.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshDevice() {
        Device.online(true);
        // Clearing the cached FirebaseDatabase instance through reflection makes the next
        // getInstance build a new one, so records written in one test do not carry into the next.
        ReflectionHelpers.setStaticField(FirebaseDatabase.class, "instance", null);
        // Because execute runs the command itself, a task's background part finishes before
        // execute returns. Its result still goes through the main looper, which idle drains.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    /** Stores a record under a new key of node, as the server would hold it. */
    static void write(String node, Object value) {
        // The completion listener does nothing; the write is waited for only by the idle call
        // after it.
        FirebaseDatabase.getInstance().getReference().child(node).push().setValue(value,
                new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError error, DatabaseReference ref) {
                    }
                });
        Device.idle();
    }

    /** The records stored under node. */
    static <T> List<T> read(String node, final Class<T> type) {
        final List<T> records = new ArrayList<>();
        // Only onChildAdded collects records, in the order they arrive. The list holds whatever
        // has arrived by the time idle returns.
        FirebaseDatabase.getInstance().getReference().child(node).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                records.add(snapshot.getValue(type));
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Device.idle();
        return records;
    }

    /**
     * setup takes the activity through create, start, resume and becoming visible, and the idle
     * afterwards lets work it posted run before the caller checks it.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Device.idle();
        return activity;
    }

    /**
     * Uses an empty intent, for screens that need no extras.
     */
    static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Device.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Removes the next started intent from the shadow's queue, so a second call returns null
     * unless something new was started.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gives the text of the most recent toast, so after an action that shows no toast it still
     * returns an earlier one.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
