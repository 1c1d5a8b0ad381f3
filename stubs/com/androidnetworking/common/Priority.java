package com.androidnetworking.common;

/**
 * Stand-in for Fast Android Networking's request priority; every request here runs at once.
 */
public enum Priority {
    /**
     * Only LOW here; the library also has MEDIUM, HIGH and IMMEDIATE.
     */
    LOW
}
