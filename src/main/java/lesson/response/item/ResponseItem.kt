/*
 * Describes one response-training item: a bilingual sentence, a sound path, an optional image,
 * hint and explanation, its choices, and a nullable timeout.
 */
package lesson.response.item

import lesson.response.item.choice.ResponseChoice
import training.entity.IdentifiedEntity
import java.util.concurrent.TimeUnit

/**
 * An item for the response training
 */
class ResponseItem(
    id: ResponseItemId,
    val directive: String,
    val sentenceEn: String,
    val sentenceJa: String,
    val soundPath: String,
    val imagePath: String?,
    val hint: String?,
    val explanation: String?,
    val choices: List<ResponseChoice>,
    val timeout: Long?,
) : IdentifiedEntity<ResponseItemId>(id) {
    companion object {
        /**
         * TimeUnit converts 24 seconds to 24000 milliseconds, shared by all instances.
         */
        val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(24L)
    }
}
