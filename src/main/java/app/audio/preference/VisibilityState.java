/*
 * Two-valued flag recording whether something is shown or not shown.
 */
package app.audio.preference;

public enum VisibilityState {
    SHOWN,
    NOT_SHOWN
}
