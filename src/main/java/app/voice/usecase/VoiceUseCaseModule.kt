/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package app.voice.usecase

class VoiceUseCaseModule
