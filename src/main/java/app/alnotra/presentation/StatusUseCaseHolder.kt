package app.alnotra.presentation

import app.alnotra.relation.AlnoTraStatusProvider

/**
 * Wraps an AlnoTraStatusProvider in a public read-only property, adding no behavior.
 */
class StatusUseCaseHolder(val getAlnoTraStatusUseCase: AlnoTraStatusProvider)
