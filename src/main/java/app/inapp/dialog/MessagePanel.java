/*
 * Base panel of an in-app message. The constructor copies text, image URL and call-to-action
 * fields from the panel JSON. Subclasses add colours through readColor and override the colour
 * getters, which return 0 here. getImageUrls and addSuffixBeforeExtension together build the list
 * of image URLs. loadState starts as NOT_LOADED and is read under the panel's lock.
 */
package app.inapp.dialog;

import android.graphics.Color;

import app.internal.DebugLog;
import app.core.internal.AppContext;

import app.common.diagnostics.logging.InternalLogger;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePanel implements Serializable {
    public final String header;
    public final String body;
    public final String imageUrl;
    public final String ctaPrimary;
    public final String ctaPrimaryUrl;
    public final String ctaPrimaryEvent;
    public final String ctaPrimaryButtonId;
    public final String ctaSecondary;
    public final String ctaSecondaryUrl;
    public final String ctaSecondaryEvent;
    public final String ctaSecondaryButtonId;
    public final String closeButtonId;
    public final String serviceName;
    /**
     * Public and mutable; getLoadState reads it while holding this panel's monitor.
     */
    public LoadState loadState = LoadState.NOT_LOADED;
    public final boolean isLarge;

    public MessagePanel(final JSONObject panelSource, final boolean large) {
        // optString gives an empty string for a missing key, so callers such as DialogPanel and
        // OverlayPresenter test isEmpty rather than null.
        this.header = panelSource.optString("header");
        this.body = panelSource.optString("body");
        this.imageUrl = panelSource.optString("image_url");
        this.ctaPrimary = panelSource.optString("cta_primary");
        this.ctaPrimaryUrl = panelSource.optString("cta_primary_url");
        this.ctaPrimaryEvent = panelSource.optString("cta_primary_event");
        this.ctaPrimaryButtonId = panelSource.optString("cta_primary_button_id", "");
        this.ctaSecondary = panelSource.optString("cta_secondary");
        this.ctaSecondaryUrl = panelSource.optString("cta_secondary_url");
        this.ctaSecondaryEvent = panelSource.optString("cta_secondary_event");
        this.ctaSecondaryButtonId = panelSource.optString("cta_secondary_button_id", "");
        this.closeButtonId = panelSource.optString("close_button_id", "");
        this.serviceName = panelSource.optString("service_name", "");
        this.isLarge = large;
    }

    /**
     * Returns the colour parsed from the string at colorKey. It returns defaultColor when reading
     * the key throws JSONException or AppContext.parseColor throws NumberFormatException, and logs
     * the key name in either case.
     */
    public static int readColor(JSONObject deliverySource, String colorKey, int defaultColor) {
        // Placeholder only: it is returned just when parsing succeeded and overwrote it.
        int color = Color.WHITE;
        boolean loadFailed = false;

        try {
            String colorString = deliverySource.getString(colorKey);
            if (colorString == null) throw new JSONException("The color specifying string is null.");
            color = AppContext.parseColor(colorString);
        } catch (JSONException e) {
            InternalLogger.i(new StringBuilder("Use default color for because color format of '")
                    .append(colorKey).append("' key was something wrong.")
                    .append(e.getMessage()).toString());
            loadFailed = true;
        } catch (NumberFormatException e) {
            DebugLog.verbose(new StringBuilder("Use default color for because color format of '")
                    .append(colorKey).append("' key was something wrong. ")
                    .append(e.getMessage()).toString());
            loadFailed = true;
        }

        // For example, a panel without "window_bg_color" sets loadFailed in the JSONException
        // branch, so the caller's default is returned.
        return loadFailed ? defaultColor : color;
    }

    /**
     * The base list is just the single URL, which may be empty; subclasses add suffixed variants
     * ahead of it.
     */
    public String[] getImageUrls() {
        return new String[]{this.imageUrl};
    }

    /**
     * Captures the last dot and what follows it at the end of the string, provided that tail
     * contains no further dot or slash.
     */
    public static final Pattern EXTENSION_PATTERN = Pattern.compile("(\\.[^./]+$)");

    /**
     * Inserts the suffix before that extension, so "x/pic.png" with "-large" becomes
     * "x/pic-large.png". "x.dir/pic" is returned unchanged because a slash follows the dot.
     * "pic.png?v=1" becomes "pic-large.png?v=1" because the query is taken as part of the
     * extension.
     */
    public static String addSuffixBeforeExtension(String url, String suffixWithDash) {
        Matcher matcher = EXTENSION_PATTERN.matcher(url);
        return matcher.find() ? matcher.replaceFirst(suffixWithDash + "$1") : url;
    }

    /**
     * The colour getters return 0, which is fully transparent black as an ARGB int, unless a
     * subclass overrides them.
     */
    public int getWindowBgColor() {
        return 0;
    }

    public int getDialogBgColor() {
        return 0;
    }

    public int getBodyTextColor() {
        return 0;
    }

    public int getHeaderTextColor() {
        return 0;
    }

    public int getCtaPrimaryTextColor() {
        return 0;
    }

    public int getCtaPrimaryBgColor() {
        return 0;
    }

    public int getCtaSecondaryTextColor() {
        return 0;
    }

    public int getCtaSecondaryBgColor() {
        return 0;
    }

    public enum LoadState {
        NOT_LOADED,
        LOADED_OK,
        LOADED_FAILED,
    }

    /**
     * synchronized, so the read shares this panel's lock with any synchronized writer.
     */
    public synchronized LoadState getLoadState() {
        return this.loadState;
    }

}
