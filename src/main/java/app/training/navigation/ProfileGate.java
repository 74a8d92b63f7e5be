/*
 * Returns true only when the profile has neither premium permission nor an organization plan for
 * the app flavor supplied by the holder.
 */
package app.training.navigation;

import app.gender.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileGate implements io.reactivex.rxjava3.functions.Function {
  public final UserAndFlavorHolder navigator;

  @Override public final Object apply(final Object input) {
    final UserAndFlavorHolder navigator = this.navigator;
    final UserProfile userProfile = (UserProfile)input;
    Intrinsics.checkNotNullParameter(navigator, "this$0");
    // Short-circuiting skips the organization-plan check, and its second provider query, when
    // premium permission is present.
    return !userProfile.hasPremiumPermissionForFlavor(navigator.getAppFlavorProvider().get()) && !userProfile.hasOrganizationPlanForFlavor(navigator.getAppFlavorProvider().get());
  }

  public ProfileGate(final UserAndFlavorHolder navigator) {
    this.navigator = navigator;
  }
}
