package com.veltanor.restrictionsbooth_orth.models;

/**
 * The visitor that a scanned code belongs to.
 */
public class CheckDTO
{
    private String name;
    private String affiliation;

    /**
     * Neither value is checked; null is stored as given.
     */
    public CheckDTO(String name, String affiliation)
    {
        this.name = name;
        this.affiliation = affiliation;
    }

    public String getName()
    {
        return name;
    }
}
