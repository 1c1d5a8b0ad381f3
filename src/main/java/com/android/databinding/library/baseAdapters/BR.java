package com.android.databinding.library.baseAdapters;

/**
 * A class containing a variable identifier for each variable named &lt;variable&gt; elements in
 * all layouts.
 */
public class BR {
    /**
     * Id 0 is reserved for "_all", so the bound variables start at 1.
     */
    public static final int _all = 0;
    public static final int login = 1;
    public static final int main = 2;
}
