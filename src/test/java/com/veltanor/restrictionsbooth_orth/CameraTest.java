package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.google.android.gms.vision.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.veltanor.restrictionsbooth_orth.views.BarcodeList;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

public class CameraTest extends BoothTestBase {

    private static final String PROMPT = "부스 방문자의 네임택 또는 \n예시기관 APP에있는 QR Code를 인식해 주세요";

    private CameraAcitivity scanner;
    private Camera camera;

    /** The device's part: a back camera, camera permission, and the preview surface created. */
    @Before
    public void openScanner() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        saveBooth("101", "logo_veltanor.png");

        scanner = Robolectric.buildActivity(CameraAcitivity.class).setup().get();
        SurfaceView surface = scanner.findViewById(R.id.cameraSurface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Field source = CameraAcitivity.class.getDeclaredField("cameraSource");
        Field open = CameraSource.class.getDeclaredField("camera");
        source.setAccessible(true);
        open.setAccessible(true);
        camera = (Camera) open.get(source.get(scanner));
    }

    /** Shows the camera a QR code holding text, as one NV21 preview frame. */
    private void show(String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int side = Math.min(size.width, size.height);
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (qr.get(x, y)) {
                    frame[y * size.width + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // the check's answer, if one was asked for, arrives on the main Looper
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String greeting() {
        return text(scanner, R.id.camera_nameText);
    }

    @Test
    public void scannedVisitorIsGreetedUntilTheTimerAndNotSentTwice() throws Exception {
        show("99999");
        assertEquals(PROMPT, greeting());

        show("20001A");
        await(() -> greeting().contains("김민준"));
        assertEquals("안녕하세요\n김민준 님\n방문해 주셔서 감사합니다.", greeting());

        // The same code seen again is not sent, so the timer is not restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        show("20001A");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PROMPT, greeting());

        show("20001A");
        assertTrue(greeting().contains("김민준"));
    }

    @Test
    public void flashTogglesTheTorchAndCloseAndListWork() {
        ImageView flash = scanner.findViewById(R.id.flash);
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.flashon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.flashoff, shadowOf(flash.getDrawable()).getCreatedFromResId());

        assertEquals(BarcodeList.class.getName(), clickStarts(scanner, R.id.list));
        scanner.findViewById(R.id.closeBt).performClick();
        assertTrue(scanner.isFinishing());
    }
}
