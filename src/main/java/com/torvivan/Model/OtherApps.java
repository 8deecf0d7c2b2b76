package com.torvivan.Model;

/** One app of the splash screen's other-apps grid. */
public class OtherApps {
    /**
     * Shown as the grid cell's text.
     */
    public String name;
    /**
     * Parsed as a URI and opened with ACTION_VIEW when tapped.
     */
    public String link;
}
