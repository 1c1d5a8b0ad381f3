package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.veltanor.restrictionsbooth_orth.modules.common.Custom_SharedPreferences;
import com.veltanor.restrictionsbooth_orth.modules.common.Globar;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import booth.BoothServer;

/**
 * Runs the booth server stand-in for each test and does the host's part: the content provider
 * that a device creates for Picasso, and the main Looper that answers arrive on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BoothTestBase {

    protected BoothServer server;

    @Before
    public void startHost() throws Exception {
        server = new BoothServer(Paths.get("stubs", "booth")).start(BoothServer.DEFAULT_PORT);
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A path on the server that the app's setting names. */
    protected static String url(String path) {
        return new Globar(RuntimeEnvironment.getApplication()).mainUrl + path;
    }

    protected static Custom_SharedPreferences prefs() {
        return new Custom_SharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The booth record that login saves, as the server answers it. */
    protected static void saveBooth(String sid, String image) {
        prefs().put("json", "{\"sid\":\"" + sid + "\",\"image\":\"" + image + "\"}");
    }

    /** Idles the main Looper until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the view and answers the class of the Activity it started. */
    protected static String clickStarts(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
