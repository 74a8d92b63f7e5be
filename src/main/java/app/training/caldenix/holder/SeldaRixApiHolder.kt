/*
 * Holds a TrainingApi client in one read-only property.
 */
package app.training.caldenix.holder

import app.training.api2.TrainingApi

class SeldaRixApiHolder(val apiClient: TrainingApi)
