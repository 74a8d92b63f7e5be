package app.nav.media

/**
 * Handed to the shadowing and speed read-aloud presenters; they read clip lengths with their own
 * MediaMetadataRetriever, so no member of this is called.
 */
class MediaMetadataRetrieverFactory
