package com.veltanor.restrictionsbooth_orth.models;

/**
 * One visitor of the booth, as getList answers it.
 */
public class ListDTO
{
    private String name;
    private String affiliation;

    /**
     * Returns null for a field the answer lacks; the adapter then shows empty text.
     */
    public String getName()
    {
        return name;
    }

    public String getAffiliation()
    {
        return affiliation;
    }
}
