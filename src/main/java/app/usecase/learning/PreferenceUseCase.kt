package app.usecase.learning

import app.selverix.continuous.storage.LastOpenedAtStore

class PreferenceUseCase(
    private val preference: LastOpenedAtStore
)
