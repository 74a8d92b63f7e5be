package app.ecp.main.modules.audio.holder

/**
 * Module object the component is built with; it has no members.
 */
class AudioEmptyHolder
