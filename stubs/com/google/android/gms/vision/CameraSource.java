/*
 * Opens the camera facing the chosen way on start, and feeds each preview frame to the detector on
 * the camera callback until stop.
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Play services' camera source (not had here): opens android.hardware.Camera, shows
 * its preview on the surface and hands every preview frame (NV21) to the detector.
 */
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

    /** The open camera; null while stopped. */
    private Camera camera;

    private final Detector<?> detector;
    private int facing;
    private float fps;
    private int width;
    private int height;
    private boolean autoFocus;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return this;
        }
        camera = Camera.open(cameraId());
        Camera.Parameters params = camera.getParameters();
        // This stub sets the requested size exactly as given, whereas Play services picks the
        // nearest preview size the camera supports.
        params.setPreviewSize(width, height);
        params.setPreviewFrameRate(Math.round(fps));
        List<String> focusModes = params.getSupportedFocusModes();
        if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(params);
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, cam) -> detector.receiveFrame(data, width, height));
        camera.startPreview();
        return this;
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        stop();
        detector.release();
    }

    private int cameraId() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        throw new IOException("No camera faces " + facing);
    }

    public static class Builder {

        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource(detector);
        }

        public Builder setFacing(int facing) {
            source.facing = facing;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            source.fps = fps;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            source.width = width;
            source.height = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocus) {
            source.autoFocus = autoFocus;
            return this;
        }

        /**
         * In this stub every call returns the same source, unlike Play services, which builds a
         * new one.
         */
        public CameraSource build() {
            return source;
        }
    }
}
