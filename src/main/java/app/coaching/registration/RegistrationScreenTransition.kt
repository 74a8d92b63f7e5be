/*
 * Contract the registration confirm listener uses to finish a registration view.
 */
package app.coaching.registration

interface RegistrationScreenTransition {
    fun finish(view: RegistrationView)
}
