package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veltanor.restrictionsbooth_orth.modules.common.JsonReader;
import com.veltanor.restrictionsbooth_orth.modules.common.NetworkState;
import com.veltanor.restrictionsbooth_orth.modules.common.OnSwipeTouchListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class HelpersTest extends BoothTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void jsonReaderReadsTheServersAnswer() throws Exception {
        JSONObject booth = JsonReader.readJsonFromUrl(url("/booth/login.php?id=orth&password=orth1234"));
        assertEquals("102", booth.getString("sid"));
        assertEquals("오르트 메디컬", booth.getString("name"));
    }

    private void network(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void networkStateFollowsMobileAndWifi() {
        network(ConnectivityManager.TYPE_MOBILE, false);
        network(ConnectivityManager.TYPE_WIFI, false);
        assertFalse(NetworkState.isNetworkStat(context));
        network(ConnectivityManager.TYPE_WIFI, true);
        assertTrue(NetworkState.isNetworkStat(context));
        network(ConnectivityManager.TYPE_WIFI, false);
        network(ConnectivityManager.TYPE_MOBILE, true);
        assertTrue(NetworkState.isNetworkStat(context));
        // a device without Wi-Fi, then without mobile data too
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        assertTrue(NetworkState.isNetworkStat(context));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertFalse(NetworkState.isNetworkStat(context));
    }

    private static String swipe(float dx, float dy) {
        List<String> called = new ArrayList<>();
        OnSwipeTouchListener listener = new OnSwipeTouchListener(RuntimeEnvironment.getApplication()) {
            @Override public void onSwipeRight() { called.add("right"); }
            @Override public void onSwipeLeft() { called.add("left"); }
            @Override public void onSwipeTop() { called.add("top"); }
            @Override public void onSwipeBottom() { called.add("bottom"); }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        long t = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200 + dx / 2, 200 + dy / 2, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
        return String.join(",", called);
    }

    @Test
    public void swipeCallsTheCallbackOfItsDirection() {
        assertEquals("right", swipe(150, 20));
        assertEquals("left", swipe(-150, 20));
        assertEquals("top", swipe(20, -150));
        assertEquals("bottom", swipe(20, 150));
        assertEquals("", swipe(60, 10));
    }
}
