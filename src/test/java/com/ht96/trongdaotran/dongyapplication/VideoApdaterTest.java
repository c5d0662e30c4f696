/*
 * Builds a VideoApdater over two Video objects with the dong_item layout and a null last argument,
 * and checks that it gives one row per video, showing the title and holding an image view.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.Video;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.Adapter.VideoApdater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class VideoApdaterTest extends AppTest {

    @Test
    public void oneRowPerVideoWithItsTitleAndImage() {
        VideoApdater adapter = new VideoApdater(RuntimeEnvironment.getApplication(), R.layout.dong_item,
                Arrays.asList(new Video("Một", "t1", "v1", "http://img/1.png"), new Video("Hai", "t2", "v2", "http://img/2.png")),
                null);
        assertEquals(2, adapter.getCount());
        // A FrameLayout is passed as the parent so the row can be inflated against a real parent.
        // Row 1 must show the second video's title.
        View row = adapter.getView(1, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Hai", ((TextView) row.findViewById(R.id.txtTitle)).getText());
        assertNotNull(row.findViewById(R.id.imgHinhAnh));
    }
}
