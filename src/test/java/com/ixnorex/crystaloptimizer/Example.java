/*
 * Starts the stub client with a crystal in the main hand and handles each argument in turn.
 * "place" right-clicks a block, any other word left-clicks an end crystal, and the HUD lines are
 * printed after each click.
 */
package com.ixnorex.crystaloptimizer;

import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.*;

// The host's part: loads the mod, then clicks.
public class Example {
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(new class_1799(class_1802.field_8301), new class_1799(null));
        for (String word : args) {
            System.out.println(String.join("\n", word.equals("place")
                    ? click(client, GLFW_MOUSE_BUTTON_RIGHT, new class_3965())
                    : click(client, GLFW_MOUSE_BUTTON_LEFT, new class_3966(new class_1511()))));
        }
    }

    static Iterable<String> click(class_310 client, int button, class_239 target) {
        // The target is set before the press so both ticks see it.
        client.field_1765 = target;
        client.method_22683().mouse(button, true);
        client.tick();
        client.method_22683().mouse(button, false);
        client.tick();
        return client.renderHud().lines;
    }
}
