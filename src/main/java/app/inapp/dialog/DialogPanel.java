/*
 * Standard dialog panel. The constructor reads eight colours from the panel JSON through
 * readColor, each with its own fallback, and the getters override MessagePanel's zero defaults.
 * getImageUrls lists the image variants, putting a "-large" variant first when the panel was built
 * with large set.
 */
package app.inapp.dialog;

import android.graphics.Color;

import org.json.JSONObject;

public class DialogPanel extends MessagePanel {
    /**
     * Window default alpha 0xb3 (179 of 255) is about 70% opaque black; header, body and button
     * backgrounds default to the same dark grey.
     */
    public static final int DEFAULT_WINDOW_BG_COLOR = Color.argb(0xb3, 0x00, 0x00, 0x00);
    public static final int DEFAULT_HEADER_TEXT_COLOR = Color.argb(0xff, 0x30, 0x30, 0x30);
    public static final int DEFAULT_BODY_TEXT_COLOR = Color.argb(0xff, 0x30, 0x30, 0x30);
    public static final int DEFAULT_CTA_BG_COLOR = Color.argb(0xff, 0x30, 0x30, 0x30);

    public final int windowBgColor;
    public final int dialogBgColor;
    public final int headerTextColor;
    public final int bodyTextColor;

    public final int ctaPrimaryTextColor;
    public final int ctaPrimaryBgColor;
    public final int ctaSecondaryTextColor;
    public final int ctaSecondaryBgColor;

    /**
     * Each readColor call stands alone, so a missing or malformed value under one key replaces
     * only that field's colour with its default.
     */
    public DialogPanel(final JSONObject panelSource, final boolean large) {
        super(panelSource, large);
        this.windowBgColor = readColor(panelSource, "window_bg_color", DEFAULT_WINDOW_BG_COLOR);
        this.dialogBgColor = readColor(panelSource, "dialog_bg_color", Color.WHITE);
        this.headerTextColor = readColor(panelSource, "header_text_color", DEFAULT_HEADER_TEXT_COLOR);
        this.bodyTextColor = readColor(panelSource, "body_text_color", DEFAULT_BODY_TEXT_COLOR);
        this.ctaPrimaryTextColor = readColor(panelSource, "cta_primary_text_color", Color.WHITE);
        this.ctaPrimaryBgColor = readColor(panelSource, "cta_primary_bg_color", DEFAULT_CTA_BG_COLOR);
        this.ctaSecondaryTextColor = readColor(panelSource, "cta_secondary_text_color", Color.WHITE);
        this.ctaSecondaryBgColor = readColor(panelSource, "cta_secondary_bg_color", DEFAULT_CTA_BG_COLOR);
    }

    @Override
    public String[] getImageUrls() {
        // No image configured: return an empty array rather than an array holding one empty URL.
        if (this.imageUrl.isEmpty()) {
            return new String[0];
        }

        // With large set, "img/a.jpg" gives ["img/a-large.jpg", "img/a.jpg"], large variant first;
        // otherwise only the plain URL is returned.
        return this.isLarge
                ? new String[]{addSuffixBeforeExtension(imageUrl, "-large"), imageUrl}
                : new String[]{this.imageUrl};
    }

    @Override
    public int getWindowBgColor() {
        return windowBgColor;
    }

    @Override
    public int getDialogBgColor() {
        return dialogBgColor;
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
