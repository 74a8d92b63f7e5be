package app.photo.usecase

import app.photo.save.repo.LocalImageRepository

/**
 * Exposes the repository it was built with; PhotoPresenter receives it by constructor.
 */
class SaveImageUseCase(val localImageRepository: LocalImageRepository)
