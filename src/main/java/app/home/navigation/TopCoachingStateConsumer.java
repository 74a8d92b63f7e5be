/*
 * Reacts to a Boolean telling whether the user is a coaching user; for false it does nothing. For
 * true it reads the coaching first-guide tutorial state from the presenter's preference store. On
 * the first run, state NOT_SHOWN, it records SHOWN and asks the view to show the tab-switch
 * prompt; otherwise it runs the presenter's permission check and registration. In both branches it
 * then shows the view's empty state.
 */
package app.home.navigation;

import android.content.SharedPreferences;

import app.selverix.coaching.CoachingTutorialState;
import app.prefs.PrefsStore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class TopCoachingStateConsumer implements Consumer {

    public final BottomNavigationPresenter fragment;

    public TopCoachingStateConsumer(BottomNavigationPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final BottomNavigationPresenter fragment = this.fragment;
        Boolean isCoachingUser = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null Boolean fails here with an exception rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(isCoachingUser, "isCoachingUser");
        if (isCoachingUser) {
            PrefsStore prefsStore = fragment.tutorialStatePreference;
            SharedPreferences preference = prefsStore.getPreferences();
            CoachingTutorialState coachingTutorialState = CoachingTutorialState.NOT_SHOWN;
            // A missing key falls back to NOT_SHOWN, so a key that was never written counts as the
            // first run.
            String string = preference.getString("coachingFirstGuideTutorialState", "NOT_SHOWN");

            if (string == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // valueOf throws IllegalArgumentException for a stored string naming no
            // CoachingTutorialState constant. Example: stored NOT_SHOWN takes this branch, stored
            // SHOWN takes the else branch.
            if (
                    CoachingTutorialState.valueOf(string) == coachingTutorialState
            ) {
                PrefsStore prefsStore2 = fragment.tutorialStatePreference;
                CoachingTutorialState selfLearningTutorialState = CoachingTutorialState.SHOWN;
                Objects.requireNonNull(prefsStore2);
                Intrinsics.checkNotNullParameter(selfLearningTutorialState, "coachingFirstGuideTutorialState");
                SharedPreferences.Editor editor = prefsStore2.openEditor();
                // The literal SHOWN matches the constant name, so a later valueOf reads it back;
                // apply updates the in-memory preferences at once, so the next call takes the
                // permission branch.
                editor.putString("coachingFirstGuideTutorialState", "SHOWN");
                editor.apply();
                HomeView homeView = fragment.view;
                if (homeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                homeView.showTabSwitchPrompt();
            } else {
                fragment.checkPermissionsAndRegister();
            }
            // Runs after either branch, so coaching users get the empty state on the first run and
            // on every later call.
            HomeView homeView2 = fragment.view;
            if (homeView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            homeView2.showEmptyState();
        }
    }
}
