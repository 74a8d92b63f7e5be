/*
 * RxJava Function6 that packs one click event and five booleans into a single ScreenFlagHolder, so
 * a six-source combine can emit one value.
 */
package app.training.feedback.screen2

import app.training.feedback.screen2.FeedbackPresenter.ClickEvent
import app.training.feedback.screen2.FeedbackPresenter.ScreenFlagHolder
import io.reactivex.rxjava3.functions.Function6

internal class FlagCombiner : Function6<ClickEvent, Boolean, Boolean, Boolean, Boolean, Boolean, ScreenFlagHolder> {
    override fun apply(
        clickEvent: ClickEvent,
        shouldShowPromoteReview: Boolean,
        shouldShowContinuousDays: Boolean,
        shouldShowBrineRo: Boolean,
        shouldShowTelbeZa: Boolean,
        shouldShowPremiumEntrance: Boolean
    ): ScreenFlagHolder {
        // Named arguments bind by name. Listing PremiumEntrance before TelbeZa here, unlike the
        // parameter order, does not swap the values.
        return ScreenFlagHolder(
            onClickEvent = clickEvent,
            shouldShowPromoteReview = shouldShowPromoteReview,
            shouldShowContinuousDays = shouldShowContinuousDays,
            shouldShowBrineRo = shouldShowBrineRo,
            shouldShowPremiumEntrance = shouldShowPremiumEntrance,
            shouldShowTelbeZa = shouldShowTelbeZa
        )
    }
}
