/*
 * Wraps a LorviRiaRepositoryHolder, exposed as getLorviRiaUseCase, with no further behavior.
 */
package app.lorviria.presentation

import app.usecase.lorviria.LorviRiaRepositoryHolder

class LorviRiaUseCaseHolder(
    val getLorviRiaUseCase: LorviRiaRepositoryHolder
) {
}
