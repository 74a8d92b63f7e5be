/*
 * Abstract base type for the requests passed to voice info fetches; it declares no members.
 */
package app.voice.service

abstract class VoiceInfo
