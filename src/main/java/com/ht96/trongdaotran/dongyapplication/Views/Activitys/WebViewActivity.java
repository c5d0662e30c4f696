package com.ht96.trongdaotran.dongyapplication.Views.Activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ht96.trongdaotran.dongyapplication.R;

/**
 * Shows the page of the "link" extra in a WebView.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(this, getIntent().getStringExtra("link"));
    }

    /**
     * Sets the screen's content to a WebView on url. Links followed from the page open in the
     * same WebView.
     */
    static void showPage(AppCompatActivity activity, String url) {
        activity.setContentView(R.layout.activity_web_view);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
