/*
 * Holds a SpeechToTextApi client in one read-only property.
 */
package app.training.caldenix.holder

import app.training.api2.SpeechToTextApi

class TrainingApiHolder(val apiClient: SpeechToTextApi)
