/*
 * Bundles the views of the achievement effect, a container, a Lottie animation view and a confetti
 * view, together with an AnimatorPool named effects. Construction loads the achieved.json asset
 * and turns looping off, so the animation plays once.
 */
package app.review.result.achieved

import android.view.View
import app.ui.handler.AnimatorPool
import com.airbnb.lottie.LottieAnimationView
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView

class AchievedAnimationView(
  val achievedContainer: View,
  val achievedAnimationView: LottieAnimationView,
  val confettiView: ConfettiView) {

  val effects = AnimatorPool()

  init {
    achievedAnimationView.setAnimation("achieved.json")
    achievedAnimationView.loop(false)
  }

}
