package com.ixnorex.crystaloptimizer;

import static org.junit.Assert.*;

import org.junit.Test;

public class CrystalStatsTest {
    @Test
    public void rules() {
        CrystalStats stats = new CrystalStats();
        long ms = 1_000_000, t = System.nanoTime();
        stats.place(t);
        assertEquals(0, stats.placeGapMs(), 0);
        for (int i = 1; i < 11; i++) stats.place(t + i * 50 * ms);
        stats.breakCrystal(t + 600 * ms);
        assertEquals(0, stats.placeRate(), 0);
        assertEquals(50, stats.placeGapMs(), 0);
        stats.place(t + 1200 * ms);
        assertEquals(10, stats.placeRate(), 1e-3);
        assertEquals(600, stats.transitionMs(), 0);
        stats.breakCrystal(t + 1250 * ms);
        stats.place(t + 1250 * ms);
        assertEquals(650, stats.breakGapMs(), 0);
        assertEquals(50, stats.transitionMs(), 0);
        stats.reset();
        stats.place(System.nanoTime());
        assertEquals(0, stats.placeRate() + stats.breakRate() + stats.placeGapMs() + stats.breakGapMs() + stats.transitionMs(), 0);
    }
}
