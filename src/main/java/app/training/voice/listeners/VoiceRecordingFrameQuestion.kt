package app.training.voice.listeners

import app.commentary.item.CompositionItem

/**
 * Contains data to display in voice recording frame.
 */
internal data class VoiceRecordingFrameQuestion(
  /**
   * Title of the training.
   */
  val trainingTitle: String,

  /**
   * Question in the form of list of [CompositionItem].
   */
  val questionItems: List<CompositionItem>,

  /**
   * Hint in the form of list of [CompositionItem].
   */
  val hintItems: List<CompositionItem>,

  /**
   * Path to background image.
   */
  val backgroundImagePath: String?,

  /**
   * Path to character image.
   */
  val characterImagePath: String?
)
