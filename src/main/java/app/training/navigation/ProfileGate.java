package app.training.navigation;

import app.gender.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileGate implements io.reactivex.rxjava3.functions.Function {
  public final TrainingNavigator navigator;

  /**
   * True only when the user has neither a premium permission nor an organization plan for the
   * current flavor.
   */
  @Override public final Object apply(final Object input) {
    final TrainingNavigator navigator = this.navigator;
    final UserProfile userProfile = (UserProfile)input;
    Intrinsics.checkNotNullParameter(navigator, "this$0");
    return !userProfile.hasPremiumPermissionForFlavor(navigator.flavorProvider.get()) && !userProfile.hasOrganizationPlanForFlavor(navigator.flavorProvider.get());
  }

  public ProfileGate(final TrainingNavigator navigator) {
    this.navigator = navigator;
  }
}
