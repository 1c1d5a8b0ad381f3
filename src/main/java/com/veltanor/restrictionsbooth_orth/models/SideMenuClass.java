package com.veltanor.restrictionsbooth_orth.models;

import java.util.ArrayList;

/**
 * A menu entry: its subject, icon, the screen and link it may open, and its sub entries.
 */
public class SideMenuClass
{
    private String subject;
    private int icon;
    private Class<?> target;
    private String link;
    private ArrayList<SubSideMenuClass> subList;

    /**
     * Stores subList as given. SideMenuAdapter reads its first element, so the list must be
     * non-null and non-empty.
     */
    public SideMenuClass(String subject, int icon, Class<?> target, String link, ArrayList<SubSideMenuClass> subList)
    {
        this.subject = subject;
        this.icon = icon;
        this.target = target;
        this.link = link;
        this.subList = subList;
    }

    public String getSubject()
    {
        return subject;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<SubSideMenuClass> getSubList()
    {
        return subList;
    }
}
