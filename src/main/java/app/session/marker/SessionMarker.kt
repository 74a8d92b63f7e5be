/*
 * Empty marker interface for tagging types; it declares no members.
 */
package app.session.marker

interface SessionMarker
