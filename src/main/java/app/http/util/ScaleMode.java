/*
 * Lists two scale modes; no behavior is attached to them here.
 */
package app.http.util;

public enum ScaleMode {
    FIT_TO_WIDTH_SCALE,
    FIT_TO_HEIGHT_SCALE;
}
