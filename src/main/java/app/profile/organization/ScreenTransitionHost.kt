/*
 * Host that is given a profile edit screen and sets up its transition.
 */
package app.profile.organization

interface ScreenTransitionHost {
    fun setTransition(screen: ProfileEditScreen)
}
