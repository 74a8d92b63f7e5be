/*
 * Declares four InitialScreen constants carrying no data or behavior.
 */
package app.nav.destination

enum class InitialScreen {
    Home,
    Premium,
    Landing,
    LogoutAndLanding,
}
