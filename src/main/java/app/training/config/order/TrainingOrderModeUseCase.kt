/*
 * Keeps an OrderStore in a public property; the class has no methods.
 */
package app.training.config.order

import lesson.order.OrderStore

class TrainingOrderModeUseCase(
    val trainingOrderModeRepository: OrderStore,
)
