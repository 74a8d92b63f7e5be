package app.nav.media

/**
 * Constructor dependency of BottomNavigationPresenter; the presenter checks permissions through
 * ContextCompat and calls no member of it.
 */
class AppPermissionCheckerFactory
