/*
 * Decides, for a user profile, whether all three review-prompt conditions hold, reading the review
 * preference, app flavor and completion count from the holder given at construction. The
 * conditions go into a fixed array, and the check stops at the first false one.
 */
package app.training.holder;

import java.util.List;

import app.gender.UserProfile;
import app.review.promote.PromoteReviewState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ReviewPromptCondition implements io.reactivex.rxjava3.functions.Function {
  public final ReviewPromotionState holder;

  @Override public final Object apply(final Object input) {
    final ReviewPromotionState holder = this.holder;
    final UserProfile userProfile = (UserProfile)input;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    final Boolean[] conditions = new Boolean[3];
    conditions[0] = holder.getPromoteReviewPreference().getPromoteReviewState() != PromoteReviewState.NEVER_AGAIN;
    Intrinsics.checkNotNullExpressionValue(userProfile, "userProfile");
    // The flavor ordinal picks the premium check: 0 uses TOEIC premium, 2 biz and 3 everyday,
    // while 1 and 4 count as no premium; any other ordinal throws NoWhenBranchMatchedException.
    final int ordinal = holder.getAppFlavorProvider().get().ordinal();
    boolean hasPremium;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          hasPremium = userProfile.hasBizPremium();
        }
        else if (ordinal == 3) {
          hasPremium = userProfile.hasEverydayPremium();
        }
        else {
          if (ordinal != 4) {
            throw new NoWhenBranchMatchedException();
          }
          hasPremium = false;
        }
      }
      else {
        hasPremium = false;
      }
    }
    else {
      hasPremium = userProfile.hasToeicPremium();
    }
    conditions[1] = hasPremium;
    // Holds only when the stored count, defaulting to 0, leaves remainder 3 on division by 6:
    // counts 3, 9 and 15 pass, while 0 and 6 fail.
    conditions[2] = holder.getTrainingCompleteCountPreference().getPreferences().getInt("trainingCompleteCount", 0) % 6 == 3;
    final List<Boolean> list = (List<Boolean>)CollectionsKt.listOf(conditions);
    // every condition has to hold
    if (list.isEmpty()) {
      return true;
    }
    for (final Boolean condition : list) {
      if (!condition) {
        return false;
      }
    }
    return true;
  }

  public ReviewPromptCondition(final ReviewPromotionState holder) {
    this.holder = holder;
  }
}
