/*
 * Registration screen contract, able to show a message and close itself.
 */
package app.coaching.registration

import app.ui.base2.ActivityContextProvider

interface RegistrationView : ActivityContextProvider {
    fun showMessage(message: String)
    fun close()
}
