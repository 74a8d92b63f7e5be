/*
 * Lists the three voice speed choices: fast, normal and slow.
 */
package app.normemex.model.speed

enum class VoiceSpeed {
    FAST, NORMAL, SLOW;
}
