/*
 * Declares ChunkSink as an empty interface with no methods.
 */
package app.internal;

public interface ChunkSink {}
