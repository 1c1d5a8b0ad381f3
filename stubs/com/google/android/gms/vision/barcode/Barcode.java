package com.google.android.gms.vision.barcode;

/**
 * Stand-in for Play services' barcode: the text that a code holds.
 */
public class Barcode {

    public static final int ALL_FORMATS = 0;

    public String displayValue;

    Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
