package app.update.check

import app.data.update.combine.CheckShouldUpdateUseCase

/**
 * Takes the use case that reports must, should or no update.
 */
class UpdateChecker(private val checkShouldUpdateUseCase: CheckShouldUpdateUseCase)
