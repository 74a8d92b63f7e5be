package app.home.callback

/**
 * Listener slot of HomeTutorialController; it declares no callbacks.
 */
interface HomeTutorialListener
