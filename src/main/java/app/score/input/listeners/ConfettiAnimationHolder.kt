/*
 * Groups the container, confetti and Lottie congratulation views with an AnimatorPool for the
 * result animation. Building one loads congrats.json into the Lottie view and sets repeatCount to
 * 0, so it plays once per start.
 */
package app.score.input.listeners

import android.view.View
import app.ui.handler.AnimatorPool
import com.airbnb.lottie.LottieAnimationView
import jp.prideno.ecp.android.shared.ecp.view.training.ConfettiView

/**
 * Confetti and its container view.
 */
class ConfettiAnimationHolder(
    val animationContainer: View,
    val confettiView: ConfettiView,
    val congratsAnimationView: LottieAnimationView
) {

  val resultAnimation = AnimatorPool()

  init {
    congratsAnimationView.setAnimation("congrats.json")
    congratsAnimationView.repeatCount = 0
  }

}
