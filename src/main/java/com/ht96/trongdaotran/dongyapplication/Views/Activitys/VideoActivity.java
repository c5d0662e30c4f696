package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Plays a channel or video: shows the link of the "idYoutube" extra the way WebViewActivity shows
 * a page.
 */
public class VideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewActivity.showPage(this, getIntent().getStringExtra("idYoutube"));
    }
}
