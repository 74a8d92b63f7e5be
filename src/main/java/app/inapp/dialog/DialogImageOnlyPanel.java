/*
 * Image-only dialog panel that reads a window background colour, defaulting to translucent black,
 * and offers an "-original" image variant ahead of the plain one.
 */
package app.inapp.dialog;

import android.graphics.Color;

import org.json.JSONObject;

public class DialogImageOnlyPanel extends MessagePanel {
    public static final int DEFAULT_WINDOW_BG_COLOR = Color.argb(0xb3, 0x00, 0x00, 0x00);
    public final int windowBgColor;

    @Override
    public String[] getImageUrls() {
        // For example "a/pic.png" yields ["a/pic-original.png", "a/pic.png"]; an empty URL gives
        // ["", ""] because there is no extension to match.
        return new String[]{addSuffixBeforeExtension(imageUrl, "-original"), imageUrl};
    }


    public DialogImageOnlyPanel(final JSONObject panelSource, final boolean large) {
        super(panelSource, large);
        this.windowBgColor = readColor(panelSource, "window_bg_color", DEFAULT_WINDOW_BG_COLOR);
    }

    @Override
    public int getWindowBgColor() {
        return this.windowBgColor;
    }
}
