/*
 * Wraps a TrainingApi client in one read-only public property, adding no behaviour.
 */
package app.training.score.holder

import app.training.api2.TrainingApi

class SeldaRixApiHolder(val seldaRixApiClient: TrainingApi)
