/*
 * The two destinations the profile edit presenter picks between after a save.
 */
package app.profile.registration

interface ProfileEditTransition {
    fun navigateToCompleted(viewActivity: ProfileEditView)
    fun navigateToPending(viewActivity: ProfileEditView)
}
