/*
 * Registers an end-of-tick handler and a HUD callback that share one CrystalStats instance. Each
 * tick, the handler reads the left and right mouse buttons through GLFW. On a fresh press that
 * passes the item and target checks, it records a place or break timestamp. Every frame, the HUD
 * draws that instance's rates, gaps and transition time. Two static flags keep the previous button
 * states so a held button counts once; clearing both flags while field_1724 is null or field_1755
 * is set means a button still held afterwards counts as a new press.
 */
package com.ixnorex.crystaloptimizer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1511;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public final class CrystalOptimizerClient implements ClientModInitializer {
    /**
     * Written only by tick and read only by renderHud; both run as registered callbacks.
     */
    private static final CrystalStats STATS = new CrystalStats();
    private static boolean oldUse, oldAttack;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(CrystalOptimizerClient::tick);
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> renderHud(drawContext));
    }

    private static void tick(class_310 client) {
        if (client.field_1724 == null || client.field_1755 != null) {
            oldUse = oldAttack = false;
            return;
        }

        boolean use = GLFW.glfwGetMouseButton(client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
        boolean attack = GLFW.glfwGetMouseButton(client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        // A single reading feeds both record calls, so a place and a break in the same tick get
        // equal timestamps, and CrystalStats then leaves the transition unchanged.
        long now = System.nanoTime();

        // Count only the press edge, not held buttons
        if (use && !oldUse && holdingCrystal(client.field_1724) && client.field_1765 instanceof class_3965) {
            STATS.place(now);
        }

        // The pattern binds hit only when the target is a class_3966, and the break counts only if
        // its method_17782 result is a class_1511.
        if (attack && !oldAttack && client.field_1765 instanceof class_3966 hit && hit.method_17782() instanceof class_1511) {
            STATS.breakCrystal(now);
        }

        // Stored whether or not anything was recorded, so the next tick compares against this
        // tick's button state.
        oldUse = use;
        oldAttack = attack;
    }

    private static boolean holdingCrystal(class_746 player) {
        // True if either method_6047 or method_6079 matches class_1802.field_8301, so either hand
        // qualifies.
        return player.method_6047().method_31574(class_1802.field_8301) || player.method_6079().method_31574(class_1802.field_8301);
    }

    private static void renderHud(class_332 context) {
        class_310 mc = class_310.method_1551();
        // Draws nothing under the same null condition that makes tick skip recording.
        if (mc.field_1724 == null) return;

        // Lines stack 11 pixels apart from (8, 8), so the seventh line lands at y = 74.
        int x = 8, y = 8;
        int white = 0xFFFFFFFF;
        int gray = 0xFFB0B0B0;
        int purple = 0xFFE2B7FF;

        context.method_51433(mc.field_1772, "CrystalOptimizer 0.1.1", x, y, white, true);
        y += 11;
        // Shows the rate of the last completed window, not a live count.
        context.method_51433(mc.field_1772, String.format("Place: %.1f/s", STATS.placeRate()), x, y, purple, true);
        y += 11;
        context.method_51433(mc.field_1772, String.format("Break: %.1f/s", STATS.breakRate()), x, y, purple, true);
        y += 11;
        context.method_51433(mc.field_1772, String.format("Place gap: %.2f ms", STATS.placeGapMs()), x, y, gray, true);
        y += 11;
        context.method_51433(mc.field_1772, String.format("Break gap: %.2f ms", STATS.breakGapMs()), x, y, gray, true);
        y += 11;
        context.method_51433(mc.field_1772, String.format("Transition: %.2f ms", STATS.transitionMs()), x, y, gray, true);
        y += 11;
        boolean crystal = holdingCrystal(mc.field_1724);
        context.method_51433(mc.field_1772, "Crystal held: " + (crystal ? "YES" : "NO"), x, y, crystal ? 0xFFAAFFAA : gray, true);
    }
}
