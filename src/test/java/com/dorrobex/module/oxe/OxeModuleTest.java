package com.dorrobex.module.oxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewGroup;

import com.dorrobex.module.oxe.bean.VideoInfoModel;
import com.dorrobex.module.oxe.util.ModuleUtil;
import com.dorrobex.module.oxe.view.FixdPlayView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The module's start: its jsmethods in the stand-in window, and ModuleUtil's rules. */
public class OxeModuleTest extends PlayerHarness {

    private static final String LIST = "\"data\":[{\"url\":\"http://h/1.mp4\",\"vid\":\"v1\"},"
            + "{\"url\":\"http://h/2.mp4\",\"vid\":\"v2\"},{\"url\":\"http://h/3.mp4\",\"vid\":\"v3\"}]";

    private ViewGroup window() {
        return (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the list player on 3 items, each 8 s long. */
    private void openList(String rect) throws Exception {
        for (int i = 1; i <= 3; i++) {
            media("http://h/" + i + ".mp4", 8000);
        }
        call("fixdPlay", "{" + rect + LIST + "}");
    }

    /** The vid of the newest position event after playing a while. */
    private String playingVid() throws Exception {
        mEvents.clear();
        waitFor(1300);
        List<JSONObject> pos = events(1);
        assertFalse("no position event", pos.isEmpty());
        return pos.get(pos.size() - 1).getString("vid");
    }

    private String url() {
        return ReflectionHelpers.getField(player(), "mUrl");
    }

    @Test
    public void listPlayerOpensPlaysSwitchesAndCleans() throws Exception {
        openList("\"rect\":{\"x\":5,\"y\":6,\"w\":300,\"h\":200},");
        FixdPlayView first = player();
        assertEquals(1, window().getChildCount());
        assertTrue(window().getChildAt(0) == first);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        assertEquals(300, lp.width);
        assertEquals(200, lp.height);
        assertEquals(6, lp.topMargin);
        assertEquals("v1", playingVid());
        assertTrue(first.isPlaying());
        JSONObject pos = events(1).get(0);
        assertTrue(pos.getInt("position") >= 0 && pos.has("uid"));
        call("next", null);
        assertEquals("v2", playingVid());
        call("prev", null);
        assertEquals("v1", playingVid());
        call("playIndex", "{\"index\":2}");
        assertEquals("v3", playingVid());
        // A second open replaces the first player; no rect: full width, 220dp high.
        openList("");
        assertNotSame(first, player());
        assertFalse(first.isPlaying());
        assertEquals(1, window().getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player().getLayoutParams().width);
        float density = mActivity.getResources().getDisplayMetrics().density;
        assertEquals((int) (220 * density), player().getLayoutParams().height);
        FixdPlayView second = player();
        call("clean", null);
        assertEquals(0, window().getChildCount());
        assertNull(player());
        assertFalse(second.isPlaying());
    }

    @Test
    public void singlePlayerPlaysItsItem() throws Exception {
        media("http://h/t.mp4", 6000);
        call("fixzPlay", "{\"data\":{\"url\":\"http://h/t.mp4\",\"vid\":\"t1\"}}");
        assertEquals("t1", playingVid());
        assertTrue(player().isPlaying());
        assertEquals("http://h/t.mp4", url());
    }

    @Test
    public void isLockAnswersWithAndWithoutPlayer() throws Exception {
        assertEquals("{\"isLock\":false}", call("isLock", null).get(0).toString());
        openList("");
        assertEquals("{\"isLock\":false}", call("isLock", null).get(0).toString());
    }

    @Test
    public void updateDataAndUpdateAllChangeWhatPlays() throws Exception {
        openList("");
        media("http://h/n.mp4", 8000);
        // Item 0 replaced (never the last one: FixdPlayView's rule).
        call("updateData", "{\"position\":0,\"data\":{\"url\":\"http://h/n.mp4\",\"vid\":\"n\"}}");
        call("playIndex", "{\"index\":0}");
        assertEquals("http://h/n.mp4", url());
        assertEquals("n", playingVid());
        call("updateAll", "{\"data\":[{\"url\":\"http://h/3.mp4\",\"vid\":\"a\"},"
                + "{\"url\":\"http://h/n.mp4\",\"vid\":\"b\"}]}");
        call("playIndex", "{\"index\":1}");
        assertEquals("b", playingVid());
    }

    @Test
    public void moduleUtilReadsDataAndEncodesShots() throws Exception {
        System.setProperty("uz.widget.dir", "/w");
        try {
            UZModuleContext ctx = new UZModuleContext(mActivity, new JSONObject("{\"data\":["
                    + "{\"url\":\"widget://res/a.mp4\",\"title\":\"A\",\"screenScale\":5,\"vid\":\"1\"},"
                    + "{\"url\":\"http://h/b.mp4\"},{\"url\":\"/sd/c.mp4\"}]}"), null);
            List<VideoInfoModel> list = ModuleUtil.getfixdList(ctx);
            assertEquals(3, list.size());
            assertEquals("/w/res/a.mp4", list.get(0).getUrl());
            assertEquals("A", list.get(0).getTitle());
            assertEquals(5, (int) ReflectionHelpers.getField(list.get(0), "mScreenScale"));
            VideoInfoModel b = list.get(1);
            assertEquals("http://h/b.mp4", b.getUrl());
            assertEquals("", b.getTitle() + b.getVid() + b.getUid()
                    + ReflectionHelpers.getField(b, "mThumb") + ReflectionHelpers.getField(b, "mIndex"));
            assertEquals(0, (int) ReflectionHelpers.getField(b, "mScreenScale"));
            assertFalse(b.isLive());
            assertEquals("/sd/c.mp4", list.get(2).getUrl());

            ctx = new UZModuleContext(mActivity, new JSONObject("{\"data\":{\"url\":\"widget://t.mp4\"}}"), null);
            list = ModuleUtil.getfixzList(ctx);
            assertEquals(1, list.size());
            assertTrue(list.get(0).isLive());
            assertEquals("/w/t.mp4", list.get(0).getUrl());
        } finally {
            System.clearProperty("uz.widget.dir");
        }
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        byte[] jpeg = Base64.decode(ModuleUtil.base64String(bitmap), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
