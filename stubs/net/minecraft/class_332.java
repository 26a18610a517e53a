// Stand-in: the game's draw context; it keeps the lines.
package net.minecraft;

import java.util.ArrayList;

public class class_332 {
    public final ArrayList<String> lines = new ArrayList<>();

    /**
     * Returns x unchanged, whereas the real method returns the x where the text ends.
     */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(x + " " + y + " " + Integer.toHexString(color) + " " + text);
        return x;
    }
}
