/*
 * Overlay panel that reads seven colours from the panel JSON, each with its own fallback, and
 * overrides the matching getters. It reads no dialog background, so getDialogBgColor keeps the
 * base value 0. getImageUrls puts a "-large" variant first when large was set.
 */
package app.inapp.dialog;

import android.graphics.Color;

import org.json.JSONObject;

public class OverlayPanel extends MessagePanel {
    /**
     * Window alpha 0xe0 (224 of 255) is about 88% opaque black; body text defaults to light grey,
     * and header and button text default to white.
     */
    public static final int DEFAULT_WINDOW_BG_COLOR = Color.argb(0xe0, 0x00, 0x00, 0x00);
    public static final int DEFAULT_BODY_TEXT_COLOR = Color.argb(0xff, 0xe0, 0xe0, 0xe0);
    public static final int DEFAULT_CTA_BG_COLOR = Color.argb(0xff, 0x30, 0x30, 0x30);

    public final int windowBgColor;
    public final int headerTextColor;
    public final int bodyTextColor;

    public final int ctaPrimaryTextColor;
    public final int ctaPrimaryBgColor;
    public final int ctaSecondaryTextColor;
    public final int ctaSecondaryBgColor;

    @Override
    public String[] getImageUrls() {
        // There is no empty check here: an empty imageUrl yields [""], or ["", ""] when large,
        // since an empty string has no extension to suffix.
        return this.isLarge
                ? new String[]{addSuffixBeforeExtension(imageUrl, "-large"), imageUrl}
                : new String[]{this.imageUrl};
    }

    /**
     * Each key is read independently; a missing or malformed value replaces only that one colour
     * with its default.
     */
    public OverlayPanel(JSONObject panelSource, boolean large) {
        super(panelSource, large);
        this.windowBgColor = readColor(panelSource, "window_bg_color", DEFAULT_WINDOW_BG_COLOR);
        this.headerTextColor = readColor(panelSource, "header_text_color", Color.WHITE);
        this.bodyTextColor = readColor(panelSource, "body_text_color", DEFAULT_BODY_TEXT_COLOR);
        this.ctaPrimaryTextColor = readColor(panelSource, "cta_primary_text_color", Color.WHITE);
        this.ctaPrimaryBgColor = readColor(panelSource, "cta_primary_bg_color", DEFAULT_CTA_BG_COLOR);
        this.ctaSecondaryTextColor = readColor(panelSource, "cta_secondary_text_color", Color.WHITE);
        this.ctaSecondaryBgColor = readColor(panelSource, "cta_secondary_bg_color", DEFAULT_CTA_BG_COLOR);
    }

    @Override
    public int getWindowBgColor() {
        return windowBgColor;
    }

    @Override
    public int getHeaderTextColor() {
        return headerTextColor;
    }

    @Override
    public int getBodyTextColor() {
        return bodyTextColor;
    }

    @Override
    public int getCtaPrimaryTextColor() {
        return ctaPrimaryTextColor;
    }

    @Override
    public int getCtaPrimaryBgColor() {
        return ctaPrimaryBgColor;
    }

    @Override
    public int getCtaSecondaryTextColor() {
        return ctaSecondaryTextColor;
    }

    @Override
    public int getCtaSecondaryBgColor() {
        return ctaSecondaryBgColor;
    }
}
