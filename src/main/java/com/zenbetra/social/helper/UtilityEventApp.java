package com.zenbetra.social.helper;

/**
 * Its flag is static and mutable, so a change outlives activities; tests reset it.
 */
public class UtilityEventApp {
    /** Whether the Maps row may show at all; the event_map setting decides the rest. */
    public static boolean SHOW_MAP = true;
}
