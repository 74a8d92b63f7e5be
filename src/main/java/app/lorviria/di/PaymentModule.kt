/*
 * Declares PaymentModule, a class with no members, properties or constructor parameters.
 */
package app.lorviria.di

class PaymentModule {
}
