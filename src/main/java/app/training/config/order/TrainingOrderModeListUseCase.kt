/*
 * Only holds an OrderStore as a public property and declares no methods.
 */
package app.training.config.order

import lesson.order.OrderStore

class TrainingOrderModeListUseCase(
    val trainingOrderModeRepository: OrderStore,
)
