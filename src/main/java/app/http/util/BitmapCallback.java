/*
 * Empty marker interface; BitmapResponseHandler casts instances to BitmapLoadCallback before
 * calling them.
 */
package app.http.util;

public interface BitmapCallback {}
