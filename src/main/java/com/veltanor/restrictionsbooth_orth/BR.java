package com.veltanor.restrictionsbooth_orth;

/**
 * A class containing a variable identifier for each variable named &lt;variable&gt; elements in
 * all layouts.
 */
public class BR {
    /**
     * Id 0 is reserved for "_all", so these ids must stay in step with InnerBrLookup.
     */
    public static final int _all = 0;
    public static final int login = 1;
    public static final int main = 2;
}
