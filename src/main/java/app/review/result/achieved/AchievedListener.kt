package app.review.result.achieved

/**
 * Receives the AchievedScreen when it is attached and again when the next step should be shown.
 */
interface AchievedListener {

  fun attach(screen: AchievedScreen)

  fun showNext(screen: AchievedScreen)
}
