package app.usecase.learning

import app.photo.repository.ImageRepositoryHolder

class ImageUseCase(
    private val imageLocalClient: ImageRepositoryHolder
)
