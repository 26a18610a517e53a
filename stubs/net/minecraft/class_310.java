// Stand-in: the game's client; it also plays the Fabric loader and API.
package net.minecraft;

import java.util.concurrent.locks.LockSupport;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_239 field_1765;
    public class_327 field_1772;
    private final class_1041 window;

    private class_310() {
        try {
            window = new class_1041();
            // Only the first class listed under client runs, while Fabric's loader runs each one.
            String name = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                    .replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"(.+?)\".*", "$1");
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    /**
     * Unlike the game's tick, this one sleeps 50 ms itself.
     */
    public void tick() {
        LockSupport.parkNanos(50_000_000L);
        GLFW.glfwPollEvents();
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }

    public class_332 renderHud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(context, 0));
        return context;
    }
}
