package app.nav.destination

/**
 * Ordinals follow declaration order, so reordering entries changes their ordinals.
 */
enum class LandingDestination {
    Home,
    Premium,
    Landing,
    LogoutAndLanding,
}
