package com.veltanor.restrictionsbooth_orth.models;

/**
 * A sub entry of a menu entry: its text, a link and the screen it may open.
 */
public class SubSideMenuClass
{
    private String text;
    private String link;
    private Class<?> target;

    /**
     * Only text has a getter; link and target are stored as given.
     */
    public SubSideMenuClass(String text, String link, Class<?> target)
    {
        this.text = text;
        this.link = link;
        this.target = target;
    }

    public String getText()
    {
        return text;
    }
}
