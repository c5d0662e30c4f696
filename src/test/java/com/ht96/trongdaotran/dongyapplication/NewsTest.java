/*
 * Tests the news tab against a local HTTP server that answers as the proxy for the feed request,
 * and also tests the site cards and the page and video screens. feedServer must be running before
 * MainActivity launches, because the list is already checked right after launch. Each test stops
 * the server in finally so the port is free for the next test. The offline cases switch
 * Device.online off before a launch or a click, and check that a toast appears instead of a load
 * or a started screen.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.TinTuc;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.MainActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.VideoActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.WebViewActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The news tab, its site cards, and the screens that show a page or a video. */
public class NewsTest extends AppTest {
    /**
     * The feed has two items. The first holds an img tag inside CDATA, whose src is expected to
     * become the item image. The second has no img, so its image is expected to be an empty
     * string.
     */
    private static final String FEED = "<rss><channel><title>Suc khoe</title><description>Tin</description>"
            + "<item><title>Mot</title><link>http://news/1</link>"
            + "<description><![CDATA[<a href='x'><img alt=\"a\" src='http://img/1.jpg'/></a> mot]]></description></item>"
            + "<item><title>Hai</title><link>http://news/2</link><description>khong co hinh</description></item>"
            + "</channel></rss>";

    /** Serves the feed as the proxy that the test run's http.proxyHost and http.proxyPort name. */
    private static HttpServer feedServer(final int status) throws IOException {
        // The port comes from the http.proxyPort system property. Integer.getInteger returns null
        // when that property is unset, and unboxing null throws, so the test run must set it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Requests sent through a proxy carry the full URL, so the whole URI is compared.
                // Any other request gets an empty body.
                byte[] body = exchange.getRequestURI().toString().equals("http://vietnamnet.vn/rss/suc-khoe.rss")
                        ? FEED.getBytes(StandardCharsets.UTF_8) : new byte[0];
                // A length of -1 tells HttpServer that no body follows. A status of 500 still
                // sends the feed bytes, so the failure test shows that the status alone makes the
                // load fail.
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                // close ends the exchange; until then the client keeps waiting for the response to
                // finish.
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    @Test
    public void newsTabListsTheFeedItemsAndOpensTheirLinks() throws IOException {
        HttpServer server = feedServer(200);
        try {
            MainActivity activity = launch(MainActivity.class);
            ListView list = activity.findViewById(R.id.listNews);
            // The two feed items become two adapter rows, in feed order.
            assertEquals(2, list.getAdapter().getCount());
            TinTuc first = (TinTuc) list.getAdapter().getItem(0);
            TinTuc second = (TinTuc) list.getAdapter().getItem(1);
            assertEquals("Mot", first.title);
            assertEquals("http://img/1.jpg", first.image);
            assertEquals("Hai", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txtTitle)).getText());
            // The item without an img gets an empty image string, not null.
            assertEquals("", second.image);
            // Tapping row 1 should start WebViewActivity with that item's link in the link extra.
            list.performItemClick(null, 1, 1);
            Intent intent = started(activity);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://news/2", intent.getStringExtra("link"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void newsTabSaysSoWhenTheFeedFails() throws IOException {
        HttpServer server = feedServer(500);
        try {
            MainActivity activity = launch(MainActivity.class);
            // A 500 answer leaves the list with no adapter and shows the load-failure toast.
            assertNull(((ListView) activity.findViewById(R.id.listNews)).getAdapter());
            assertEquals("Không thể tải dữ liệu. Vui lòng kiểm tra Internet!", toast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void siteCardsOpenTheirFixedLinksWhenOnline() {
        MainActivity activity = launch(MainActivity.class);
        // cards and links are parallel arrays: the card at index i must open the link at the same
        // index. For example, cardThanhnien at index 5 opens the tuoitre address.
        int[] cards = {R.id.cardZing, R.id.cardvnexpress, R.id.cardKenh14, R.id.cardEva, R.id.cardDantri,
                R.id.cardThanhnien, R.id.cardYoutube, R.id.cardGoogle, R.id.cardBaiThuocQuy, R.id.card24h};
        String[] links = {"https://news.zing.vn/", "https://vnexpress.net/", "http://kenh14.vn/", "https://eva.vn/",
                "http://dantri.com.vn/", "https://tuoitre.vn/", "https://www.youtube.com/", "https://www.google.com.vn/",
                "http://www.baithuocquy.com/", "https://www.24h.com.vn/bai-thuoc-dan-gian-c62e4773.html"};
        for (int i = 0; i < cards.length; i++) {
            click(activity, cards[i]);
            Intent intent = started(activity);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(links[i], intent.getStringExtra("link"));
        }
        // Going offline after the loop means the next card tap starts nothing and shows the
        // no-Internet toast instead.
        Device.online(false);
        click(activity, R.id.cardZing);
        assertNull(started(activity));
        assertEquals("Không có Internet. Vui lòng kiểm tra kết nối!", toast());
    }

    @Test
    public void newsTabOfflineReadsNothing() {
        // The device is set offline before launch, so the news tab loads nothing and no feed
        // server is started.
        Device.online(false);
        MainActivity activity = launch(MainActivity.class);
        assertNull(((ListView) activity.findViewById(R.id.listNews)).getAdapter());
        assertEquals("Không có Internet. Vui lòng kiểm tra kết nối!", toast());
    }

    @Test
    public void webViewAndVideoScreensShowTheirLinks() {
        // Each screen gets the extra its callers send. The WebView shadow reports the last URL
        // passed to loadUrl, and the video screen loads the idYoutube value unchanged.
        WebViewActivity page = launch(WebViewActivity.class, new Intent().putExtra("link", "http://news/1"));
        assertEquals("http://news/1", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        VideoActivity video = launch(VideoActivity.class, new Intent().putExtra("idYoutube", "http://video/1"));
        assertEquals("http://video/1", shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
