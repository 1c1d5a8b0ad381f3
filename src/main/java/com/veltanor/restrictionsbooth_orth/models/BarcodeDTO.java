package com.veltanor.restrictionsbooth_orth.models;

import java.io.Serializable;

/**
 * The logged-in booth, as the server's login answers it.
 */
public class BarcodeDTO implements Serializable
{
    /**
     * No constructor or setter here sets these fields, so they stay null unless filled from
     * outside.
     */
    private String sid;
    private String image;

    public String getSid()
    {
        return sid;
    }

    public String getImage()
    {
        return image;
    }
}
