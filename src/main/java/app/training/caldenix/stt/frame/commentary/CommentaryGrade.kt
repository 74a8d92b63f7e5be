/*
 * Gives each commentary grade an animation file and a sound effect; Sugoi and Excellent share one
 * animation.
 */
package app.training.caldenix.stt.frame.commentary

import app.preferences.sound.SoundEffect

enum class CommentaryGrade constructor(val animationFile: String, val resultType: SoundEffect) {
    Sugoi("excellent.json", SoundEffect.Sugoi),
    Excellent("excellent.json", SoundEffect.Excellent),
    Great("great.json", SoundEffect.Correct),
    Good("good.json", SoundEffect.Correct),
    NiceTry("nice_try.json", SoundEffect.Incorrect)
}
