// Stand-in: the game's window, in GLFW; java.awt.Robot is the mouse.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.awt.event.InputEvent;

public class class_1041 {
    private final long handle;
    private final Robot robot = new Robot();

    class_1041() throws Exception {
        glfwInit();
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(100, 100, "", 0, 0);
    }

    public long method_4490() { return handle; }

    /**
     * Not in the game's window class: it drives the real mouse and polls GLFW.
     */
    public void mouse(int glfwButton, boolean down) {
        robot.mouseMove(50, 50);
        int mask = InputEvent.getMaskForButton(glfwButton == GLFW_MOUSE_BUTTON_LEFT ? 1 : 3);
        if (down) robot.mousePress(mask); else robot.mouseRelease(mask);
        for (int i = 0; i < 100 && (glfwGetMouseButton(handle, glfwButton) == GLFW_PRESS) != down; i++) {
            robot.delay(10);
            glfwPollEvents();
        }
    }
}
