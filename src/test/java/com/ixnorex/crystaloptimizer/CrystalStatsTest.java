/*
 * Feeds CrystalStats places and breaks at set times and checks its rates, gaps and transition time
 * after each step and after reset.
 */
package com.ixnorex.crystaloptimizer;

import static org.junit.Assert.*;

import org.junit.Test;

public class CrystalStatsTest {
    @Test
    public void rules() {
        CrystalStats stats = new CrystalStats();
        // Times are in nanoseconds from System.nanoTime, so ms is one millisecond.
        long ms = 1_000_000, t = System.nanoTime();
        for (int i = 0; i < 11; i++) stats.place(t + i * 50 * ms);
        stats.breakCrystal(t + 600 * ms);
        // Eleven places 50 ms apart give a 50 ms gap.
        assertEquals(50, stats.placeGapMs(), 0);
        stats.place(t + 1200 * ms);
        stats.breakCrystal(t + 1200 * ms);
        assertEquals(10, stats.placeRate(), 1e-3);
        assertEquals(1 / 1.2, stats.breakRate(), 1e-3);
        // The break gap is 1200 ms minus 600 ms.
        assertEquals(600, stats.breakGapMs(), 0);
        assertEquals(600, stats.transitionMs(), 0);
        stats.breakCrystal(t + 2400 * ms);
        stats.place(t + 2400 * ms);
        assertEquals(0, stats.placeRate(), 0);
        assertEquals(1200, stats.transitionMs(), 0);
        stats.reset();
        assertEquals(0, stats.breakRate(), 0);
        stats.breakCrystal(t + 2500 * ms);
        stats.place(t + 2500 * ms);
        assertEquals(0.4, stats.placeRate() + stats.breakRate() + stats.placeGapMs() + stats.breakGapMs() + stats.transitionMs(), 1e-3);
    }
}
