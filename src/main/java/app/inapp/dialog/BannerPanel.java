/*
 * Banner-style panel: besides the fields that MessagePanel parses, it reads a window background
 * colour and a body text colour. They fall back to a near-opaque dark grey and to white, and the
 * overridden getters expose them.
 */
package app.inapp.dialog;

import android.graphics.Color;

import org.json.JSONObject;

public class BannerPanel extends MessagePanel {
    public static final int DEFAULT_WINDOW_BG_COLOR = Color.argb(0xf2, 0x1c, 0x1c, 0x1c);
    public final int windowBgColor;
    public final int bodyTextColor;

    public BannerPanel(final JSONObject panelSource, final boolean large) {
        super(panelSource, large);
        this.windowBgColor = readColor(panelSource, "window_bg_color", DEFAULT_WINDOW_BG_COLOR);
        this.bodyTextColor = readColor(panelSource, "body_text_color", Color.WHITE);
    }

    @Override
    public int getWindowBgColor() {
        return this.windowBgColor;
    }

    @Override
    public int getBodyTextColor() {
        return this.bodyTextColor;
    }
}
