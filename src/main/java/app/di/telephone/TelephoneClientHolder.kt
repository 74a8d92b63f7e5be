/*
 * Wraps a TelephoneUseCases as telephoneLocalClient and adds no behavior.
 */
package app.di.telephone

import telephone.module.usecases.TelephoneUseCases

class TelephoneClientHolder(val telephoneLocalClient: TelephoneUseCases)
