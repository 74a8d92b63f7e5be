package app.di.payment

import app.lorviria.presentation.LorviRiaUseCaseHolder

/**
 * Only wraps a LorviRiaUseCaseHolder, exposed as paymentLocalClient.
 */
class PaymentClientHolder(val paymentLocalClient: LorviRiaUseCaseHolder)
