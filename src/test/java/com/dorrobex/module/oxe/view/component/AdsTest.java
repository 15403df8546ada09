/*
 * Checks the pre-roll ad (ad1, video or image) and the pause overlay (ad2) by opening the single
 * player with fixzPlay and watching the ad views, the player's url and the recorded events. Before
 * each test the ad url gets 2500 ms, the item 60000 ms, and an 8x6 PNG is written to a temporary
 * directory whose path goes in the uz.widget.dir property; the After method clears that property.
 * While a pre-roll runs, the ad plays in its own view vv and the player's mUrl stays null; the
 * item's url is set only once the ad ends or is skipped. Event codes used: 0 back, 2 ad click, 3
 * overlay click.
 */
package com.dorrobex.module.oxe.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrobex.module.oxe.PlayerHarness;
import com.dorrobex.module.oxe.view.FixdPlayView;
import com.ox.player.exo.player.VideoView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The ad1 pre-roll (video, image) and the ad2 pause overlay, driven from the module. */
public class AdsTest extends PlayerHarness {

    private static final String AD = "http://a/ad.mp4";
    private static final String ITEM = "http://a/item.mp4";
    /**
     * One item object under data, as fixzPlay takes it.
     */
    private static final String DATA = "\"data\":{\"url\":\"" + ITEM + "\",\"vid\":\"v1\"}";

    @Before
    public void setUpMedia() throws Exception {
        // 2500 ms: after 300 ms the label counts 2 and after 1300 ms it counts 1.
        media(AD, 2500);
        media(ITEM, 60000);
        // A small PNG as the page's widget://x.png
        File dir = Files.createTempDirectory("widget").toFile();
        // 8 px wide, which the tests read back as the drawable's intrinsic width.
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "x.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The overlay test also reads the PNG back from this directory.
        System.setProperty("uz.widget.dir", dir.getPath());
    }

    @After
    public void tearDownWidgetDir() {
        // Clearing it keeps the path from reaching later tests in the same JVM.
        System.clearProperty("uz.widget.dir");
    }

    /**
     * ads is appended after DATA inside the one object.
     */
    private void play(String ads) throws Exception {
        call("fixzPlay", "{" + DATA + "," + ads + "}");
    }

    private static String url(View player) {
        // Null until the item is handed to the player.
        return ReflectionHelpers.getField(player, "mUrl");
    }

    private String adTime() throws Exception {
        return ((TextView) find("ad_time", 0)).getText().toString();
    }

    /** A finger down and up at the middle of the view. */
    private void tap(View view) throws Exception {
        // The location in the window plus half the size gives the center, in the window px that
        // tap dispatches.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    @Test
    public void videoAdPlaysFirstAndSkipStartsItem() throws Exception {
        play("\"ad1\":{\"isShow\":true,\"url\":\"" + AD + "\"}");
        waitFor(300);
        // The ad plays in vv while the player itself has no url yet.
        assertEquals(AD, url(find("vv", 0)));
        assertNull(url(player()));
        assertEquals("2 | 跳过", adTime());
        waitFor(1000);
        assertEquals("1 | 跳过", adTime());
        // Taps on the details label and on the panel are ad clicks; back sends code 0
        click("ad_detail");
        tap(player());
        // Both taps count as ad clicks, and each code 2 event carries the item's vid.
        assertEquals(2, events(2).size());
        assertEquals("v1", events(2).get(0).getString("vid"));
        click("back");
        assertEquals(1, events(0).size());
        // The volume button mutes the ad
        click("iv_volume");
        // After the mute, the ad's media player has left volume 0.
        assertEquals(0f, shadowOf(mediaPlayer(find("vv", 0))).getLeftVolume(), 0f);
        // In full screen back leaves full screen only
        click("fullscreen");
        assertTrue(player().isFullScreen());
        click("back");
        assertFalse(player().isFullScreen());
        // Back in full screen sent no new code 0 event.
        assertEquals(1, events(0).size());
        // Skip: the ad panel goes, the item plays
        click("ad_time");
        assertNull(find("vv", 0));
        assertEquals(ITEM, url(player()));
        waitFor(300);
        // 300 ms after the skip the item has reached the playing state.
        assertEquals(VideoView.STATE_PLAYING, (int) ReflectionHelpers.<Integer>getField(player(), "mCurrentPlayState"));
    }

    @Test
    public void videoAdWithoutSkipRunsToItsEnd() throws Exception {
        play("\"ad1\":{\"isShow\":true,\"isShowSkip\":false,\"url\":\"" + AD + "\"}");
        // 1300 ms in, 1200 ms of the ad are left and the label shows just 1, with no skip text.
        waitFor(1300);
        assertEquals("1", adTime());
        // Without skip the time label is one more ad click
        click("ad_time");
        assertEquals(1, events(2).size());
        assertNull(url(player()));
        // 1300 + 1500 = 2800 ms passes the 2500 ms ad, so it has ended and the item took over.
        waitFor(1500);
        assertNull(find("vv", 0));
        assertEquals(ITEM, url(player()));
    }

    @Test
    public void imageAdCountsDownThenStartsItem() throws Exception {
        // An image ad with a 2 s duration, read from the widget directory.
        play("\"ad1\":{\"isShow\":true,\"type\":\"image\",\"duration\":2,\"url\":\"widget://x.png\"}");
        ImageView image = (ImageView) find("ad_image", 0);
        assertEquals(8, image.getDrawable().getIntrinsicWidth());
        assertEquals("2 | 跳过", adTime());
        // The extra 50 ms put the check safely past the first one-second tick.
        waitFor(1050);
        assertEquals("1 | 跳过", adTime());
        waitFor(1000);
        assertEquals("0 | 跳过", adTime());
        // At 0 the ad still holds; the item starts a second later.
        assertNull(url(player()));
        waitFor(1000);
        assertNull(find("ad_time", 0));
        assertEquals(ITEM, url(player()));
    }

    @Test
    public void imageAdCountdownStopsWhenSkippedOrCleaned() throws Exception {
        String ad = "\"ad1\":{\"isShow\":true,\"type\":\"image\",\"duration\":2,\"url\":\"widget://x.png\"}";
        play(ad);
        waitFor(1050);
        click("ad_time");
        // Skipped at 1 s left, the item starts at once.
        MediaPlayer item = mediaPlayer(player());
        // Past the end of the count, the item plays on.
        waitFor(2500);
        // 2500 ms later, past where the count would have ended, the same media player is still in
        // use, so the count did not start the item again.
        assertSame(item, mediaPlayer(player()));
        play(ad);
        FixdPlayView cleaned = player();
        call("clean", null);
        waitFor(3200);
        // The cleaned view never got the item's url, though 3200 ms passes the 2 s count.
        assertNull(url(cleaned));
    }

    @Test
    public void overlayShowsOnPauseInFullScreen() throws Exception {
        // The overlay's image comes over http from a server on this machine
        byte[] png = Files.readAllBytes(new File(System.getProperty("uz.widget.dir"), "x.png").toPath());
        // Port 0 takes a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/x.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        play("\"ad2\":{\"isShow\":true,\"url\":\"http://" + server.getAddress().getHostString() + ":"
                + server.getAddress().getPort() + "/x.png\"}");
        waitFor(300);
        // Stopping after 300 ms relies on the overlay image having been fetched by then.
        server.stop(0);
        // Paused in the small player: no overlay
        player().pause();
        // Paused in the small player, no overlay shows.
        assertNull(find("ad2_layout", 0));
        player().start();
        call("enterFullScreen", null);
        waitFor(300);
        // Entering full screen alone shows no overlay; a pause is needed.
        assertNull(find("ad2_layout", 0));
        // A tap shows the controls, their play button pauses
        tap(player());
        click("iv_play");
        assertNotNull(find("ad2_layout", 0));
        // The served PNG is the 8 px wide file.
        assertEquals(8, ((ImageView) find("ad_image", 0)).getDrawable().getIntrinsicWidth());
        click("ad_image");
        // Clicking the overlay image sends one code 3 event with the vid.
        assertEquals(1, events(3).size());
        assertEquals("v1", events(3).get(0).getString("vid"));
        click("ad_close");
        assertNull(find("ad2_layout", 0));
    }

    @Test
    public void adOffOrWithoutUrlStartsItemAtOnce() throws Exception {
        play("\"ad1\":{\"isShow\":false,\"url\":\"" + AD + "\"}");
        // With isShow false the item starts at once without an ad view; the empty-url case below
        // behaves the same.
        assertNull(find("vv", 0));
        assertEquals(ITEM, url(player()));
        play("\"ad1\":{\"isShow\":true,\"url\":\"\"}");
        assertNull(find("vv", 0));
        assertEquals(ITEM, url(player()));
    }
}
