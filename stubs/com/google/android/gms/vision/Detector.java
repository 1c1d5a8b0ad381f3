package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Stand-in for Play services' detector (not had here): finds items in each camera frame and hands
 * them to the processor.
 */
public abstract class Detector<T> {

    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Releases the processor; no frames reach it after this. */
    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }

    /** Finds the items in one NV21 frame. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    void receiveFrame(byte[] nv21, int width, int height) {
        // Without a processor the frame is dropped here; Play services throws
        // IllegalStateException.
        if (processor != null) {
            processor.receiveDetections(new Detections<>(detect(nv21, width, height)));
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {

        private final SparseArray<T> items;

        Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }
}
