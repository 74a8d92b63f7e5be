package app.mapper.error

import app.flavor.ModelProvider
import app.user.api.StudyContinuationApi

class StudyContinuationRepository(
    private val studyContinuationApiClient: StudyContinuationApi,
    private val appFlavorProvider: ModelProvider
)
