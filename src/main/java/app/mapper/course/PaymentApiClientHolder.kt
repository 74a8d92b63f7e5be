package app.mapper.course

import app.user.api.CoachApi

/**
 * Exposes the CoachApi client publicly so holders can pass it on.
 */
class PaymentApiClientHolder(val paymentApiClient: CoachApi)
