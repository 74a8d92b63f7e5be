package app.mapper.error

import app.flavor.ModelProvider
import app.user.api.studycontinuation.StudyContinuationApi

class StudyContinuationRepository(
    private val studyContinuationApiClient: StudyContinuationApi,
    private val appFlavorProvider: ModelProvider
)
