package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.restrictionsbooth_orth.views.BarcodeList;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;
import com.veltanor.restrictionsbooth_orth.views.LoginActivity;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;
import com.veltanor.restrictionsbooth_orth.views.Notice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MainTest extends BoothTestBase {

    private static MainActivity startMain(String image) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "booth-tablet-1");
        prefs().put("isLogin", true);
        saveBooth("101", image);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Width of the logo's bitmap once Picasso has set it. */
    private static int logoWidth(MainActivity main) throws Exception {
        ImageView logo = main.findViewById(R.id.main_logo);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return logo.getDrawable() instanceof BitmapDrawable;
        });
        return ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void mainShowsTheLogoRegistersTheTokenAndOpensEachScreen() throws Exception {
        MainActivity main = startMain("logo_veltanor.png");

        assertEquals(120, logoWidth(main));
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        await(() -> server.token("booth-tablet-1") != null);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.token("booth-tablet-1"));

        assertEquals(CameraAcitivity.class.getName(), clickStarts(main, R.id.ScannerClick));
        assertEquals(BarcodeList.class.getName(), clickStarts(main, R.id.main_listGo));
        assertEquals(Notice.class.getName(), clickStarts(main, R.id.main_notice));
        assertEquals(LoginActivity.class.getName(), clickStarts(main, R.id.logout));
        assertTrue(main.isFinishing());
        assertFalse(prefs().getValue("isLogin", true));
        assertEquals("", prefs().getValue("json", null));
    }

    @Test
    public void missingLogoShowsTheLauncherIcon() throws Exception {
        assertEquals(96, logoWidth(startMain("missing.png")));
    }
}
