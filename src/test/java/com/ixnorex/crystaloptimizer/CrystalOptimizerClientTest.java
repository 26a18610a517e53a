/*
 * Drives the mod through the stub client with real mouse presses and checks what its HUD draws.
 * Each check clicks one button at a hit target through Example.click and reports whether the HUD
 * lines changed. The client and its fields are one shared instance, so state carries from test to
 * test, and each test starts after the same break-then-place setup.
 */
package com.ixnorex.crystaloptimizer;

import static org.junit.Assert.*;

import net.minecraft.*;
import org.junit.Before;
import org.junit.Test;

public class CrystalOptimizerClientTest {
    static final class_310 client = class_310.method_1551();
    static final class_1799 crystal = new class_1799(class_1802.field_8301), empty = new class_1799(null);
    static final class_239 block = new class_3965(), endCrystal = new class_3966(new class_1511());
    static final int LEFT = 0, RIGHT = 1;

    // After a break and a place, a counted place changes the transition; a break, after two.
    static boolean counts(int button, class_239 target) {
        // The HUD before the click is read first, because Java evaluates the receiver before the
        // argument, and is then compared with the HUD after the click.
        return !client.renderHud().lines.equals(Example.click(client, button, target));
    }

    static void hold(class_1799 mainHand, class_1799 offHand) {
        client.field_1724 = new class_746(mainHand, offHand);
    }

    @Before
    public void breakThenPlace() {
        hold(crystal, empty);
        counts(LEFT, endCrystal);
        counts(RIGHT, block);
    }

    @Test
    public void hud() {
        // The HUD has seven lines, 11 pixels apart from y 8, each with its own color.
        assertTrue(client.renderHud().lines.toString().matches("\\[8 8 ffffffff CrystalOptimizer 0.1.1, 8 19 ffe2b7ff .*, "
                + "8 30 ffe2b7ff .*, 8 41 ffb0b0b0 .*, 8 52 ffb0b0b0 .*, 8 63 ffb0b0b0 .*, 8 74 ffaaffaa Crystal held: YES]"));
        hold(empty, empty);
        assertEquals("8 74 ffb0b0b0 Crystal held: NO", client.renderHud().lines.get(6));
        client.field_1724 = null;
        assertTrue(client.renderHud().lines.isEmpty());
    }

    @Test
    public void placementsAndPause() {
        assertTrue(counts(RIGHT, block));
        assertFalse(counts(RIGHT, endCrystal));
        hold(empty, empty);
        assertFalse(counts(RIGHT, block));
        hold(empty, crystal);
        // The right button stays held through the next clicks while the crystal is only in the off
        // hand.
        client.method_22683().mouse(RIGHT, true);
        assertTrue(counts(LEFT, block));
        assertFalse(counts(LEFT, block));
        client.field_1755 = new class_437();
        assertFalse(counts(LEFT, endCrystal));
        client.field_1755 = null;
        assertTrue(counts(LEFT, block));
        // Releases the real button so later tests do not start with it held.
        client.method_22683().mouse(RIGHT, false);
    }

    @Test
    public void breaks() {
        counts(LEFT, endCrystal);
        assertTrue(counts(LEFT, endCrystal));
        assertFalse(counts(LEFT, new class_3966(new class_1297())));
    }
}
