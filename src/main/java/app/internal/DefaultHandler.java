/*
 * Implements ChunkSink while declaring no members of its own.
 */
package app.internal;

public final class DefaultHandler implements ChunkSink {

}
