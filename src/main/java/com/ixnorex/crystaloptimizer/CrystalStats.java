/*
 * Turns place and break timestamps into per-second rates over windows of at least one second. It
 * also keeps the latest gap between consecutive places, between consecutive breaks, and from an
 * event to the most recent opposite one. A zero last-time means no such event yet, which reset
 * restores.
 */
package com.ixnorex.crystaloptimizer;

public final class CrystalStats {
    private long windowStartNs = System.nanoTime();
    private int places, breaks;
    private long placeGapNs, breakGapNs, transitionNs;
    private long lastPlaceNs, lastBreakNs;
    private double placeRate, breakRate;

    public void place(long now) {
        if (lastPlaceNs != 0) placeGapNs = now - lastPlaceNs;
        lastPlaceNs = now;
        places++;
        refresh(now);
        // Strict comparison skips a break with the same timestamp.
        if (lastBreakNs != 0 && now > lastBreakNs) transitionNs = now - lastBreakNs;
    }

    public void breakCrystal(long now) {
        if (lastBreakNs != 0) breakGapNs = now - lastBreakNs;
        lastBreakNs = now;
        breaks++;
        refresh(now);
        if (lastPlaceNs != 0 && now > lastPlaceNs) transitionNs = now - lastPlaceNs;
    }

    private void refresh(long now) {
        // A window closes only when an event arrives, and that event counts toward it. For
        // example, 5 places reaching 1.25 s give 4.0/s. With no events, the rates keep their last
        // values.
        long elapsed = now - windowStartNs;
        if (elapsed >= 1_000_000_000L) {
            double seconds = elapsed / 1_000_000_000.0;
            placeRate = places / seconds;
            breakRate = breaks / seconds;
            places = breaks = 0;
            windowStartNs = now;
        }
    }

    public void reset() {
        windowStartNs = System.nanoTime();
        places = breaks = 0;
        placeRate = breakRate = 0;
        placeGapNs = breakGapNs = transitionNs = 0;
        lastPlaceNs = lastBreakNs = 0;
    }

    public double placeRate() { return placeRate; }
    public double breakRate() { return breakRate; }
    /**
     * Nanoseconds to milliseconds: 50_000_000 ns reads as 50.00 ms.
     */
    public double placeGapMs() { return placeGapNs / 1_000_000.0; }
    public double breakGapMs() { return breakGapNs / 1_000_000.0; }
    public double transitionMs() { return transitionNs / 1_000_000.0; }
}
