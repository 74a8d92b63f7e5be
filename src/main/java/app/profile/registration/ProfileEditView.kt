/*
 * Profile edit screen contract that switches between an input form and a confirmation.
 */
package app.profile.registration

import app.ui.base2.ActivityContextProvider

interface ProfileEditView : ActivityContextProvider {
    fun showInputForm()
    fun showConfirmation()
}
