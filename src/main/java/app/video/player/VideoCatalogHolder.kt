package app.video.player

/**
 * Module object the component is built with; it has no members.
 */
class VideoCatalogHolder
