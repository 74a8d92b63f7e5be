/*
 * Marker interface with no members; types implement it to be grouped as screen events.
 */
package app.ui.event

interface ScreenEvent
