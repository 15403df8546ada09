package com.dorrobex.module.dlna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.oxe.PlayerHarness;
import com.dorrobex.module.oxe.view.component.DlnaView;
import com.dorrobex.sdk.tinyplayer.R;

import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import standin.RendererStandIn;

/**
 * Casting from the title bar's DLNA button to a renderer on loopback, and back.
 */
public class DlnaCastTest extends PlayerHarness {

    private static final String URL = "http://example.com/v/cast.mp4";
    private RendererStandIn mRenderer;

    @After
    public void stopRenderer() {
        if (mRenderer != null) {
            mRenderer.stop();
        }
        // Cleared so the next test does not look for this renderer.
        System.clearProperty("oxe.ssdp.address");
    }

    // Opens a playing player, taps it to show the title bar and presses the DLNA button.
    private void openDlnaMenu() throws Exception {
        // The 60000 ms length is what makes a quarter of the bar equal 0:15 below.
        media(URL, 60000);
        call("fixzPlay", "{showDlna:{full:true,small:true},data:{title:'Cast',url:'" + URL + "'}}");
        // Gives the item time to prepare and start before isPlaying() is checked.
        waitFor(1200);
        assertTrue(player().isPlaying());
        controller().performClick();
        waitFor(300);
        click("iv_dlna");
    }

    // Waits up to 5 s until the renderer has received n actions.
    private List<String> actions(int n) throws Exception {
        // Polls every 50 ms. A list still short after 5 s is returned as is, so the assertion
        // fails instead of hanging.
        for (int t = 0; t < 5000 && mRenderer.getActions().size() < n; t += 50) {
            waitFor(50);
        }
        return mRenderer.getActions();
    }

    /**
     * The search is recognised by its thread name, "DlnaSearch".
     */
    private static boolean searching() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("DlnaSearch") && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void castPlayPauseSeekAndStop() throws Exception {
        mRenderer = new RendererStandIn("Living Room");
        mRenderer.start();
        System.setProperty("oxe.ssdp.address", mRenderer.getSsdpAddress());
        openDlnaMenu();
        // Discovery runs in the background; wait up to 5 s for the first list entry.
        for (int t = 0; t < 5000 && find("textView", 0) == null; t += 50) {
            waitFor(50);
        }
        TextView item = (TextView) find("textView", 0);
        assertNotNull("renderer not listed", item);
        assertEquals("Living Room", item.getText().toString());

        // Choosing it pauses local playback, shows DlnaView and casts the item.
        click("textView");
        assertFalse(player().isPlaying());
        assertNull(find("dlna_gridView", 0));
        // DlnaView is reached as the parent of its power button.
        DlnaView dlna = (DlnaView) find("iv_power", 0).getParent();
        // The bar stands where the local player stopped, past the start as the time is.
        SeekBar bar = dlna.findViewById(R.id.seekBar);
        assertTrue(bar.getProgress() > 0);
        assertEquals(Arrays.asList("SetAVTransportURI InstanceID=0 CurrentURI=" + URL + " CurrentURIMetaData=",
                "Play InstanceID=0 Speed=1"), actions(2));

        // Play button: Pause, then Play again.
        dlna.findViewById(R.id.iv_play).performClick();
        dlna.findViewById(R.id.iv_play).performClick();
        // The first two actions came from casting; only the two clicks are compared.
        assertEquals(Arrays.asList("Pause InstanceID=0", "Play InstanceID=0 Speed=1"), actions(4).subList(2, 4));

        // A drag to a quarter of the bar seeks both players to 0:15 of the 1:00 video.
        dlna.onStartTrackingTouch(bar);
        // A quarter of the bar on a 60000 ms item is 15000 ms, shown as "00:15" and sent as
        // 0:00:15.
        bar.setProgress(bar.getMax() / 4);
        dlna.onProgressChanged(bar, bar.getProgress(), true);
        dlna.onStopTrackingTouch(bar);
        assertEquals("00:15", ((TextView) dlna.findViewById(R.id.curr_time)).getText().toString());
        assertEquals("Seek InstanceID=0 Unit=REL_TIME Target=0:00:15", actions(5).get(4));
        assertEquals(15000, player().getCurrentPosition());

        // Power: Stop, DlnaView goes and local playback resumes.
        click("iv_power");
        assertEquals("Stop InstanceID=0", actions(6).get(5));
        assertEquals(View.GONE, dlna.getVisibility());
        assertTrue(player().isPlaying());
        // Exactly six: nothing is sent after Stop.
        assertEquals(6, mRenderer.getActions().size());
    }

    @Test
    public void noRendererLeavesThePopupEmpty() throws Exception {
        // The port is bound and then closed, so the search address has no listener and no renderer
        // answers.
        DatagramSocket closed = new DatagramSocket(0);
        System.setProperty("oxe.ssdp.address", "127.0.0.1:" + closed.getLocalPort());
        closed.close();
        openDlnaMenu();
        // The search is still running once the menu is open.
        assertTrue(searching());
        waitFor(300);
        AdapterView<?> grid = (AdapterView<?>) find("dlna_gridView", 0);
        assertEquals(0, grid.getCount());

        // A tap on the popup closes it and ends the search.
        ((View) grid.getParent()).performClick();
        waitFor(200);
        assertFalse(searching());
        assertNull(find("dlna_gridView", 0));
        assertTrue(player().isPlaying());
    }
}
