/*
 * RxJava Action that clears all of the tutorial manager's eight preference stores. Each store is
 * emptied with clear() followed by apply(), so run() returns before the disk writes finish. Each
 * store is handled independently, in a fixed order.
 */
package app.training.tutorial;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ClearLocalStateOp implements Action {
    public final TutorialStateManager stateManager;

    public ClearLocalStateOp(TutorialStateManager tutorialStateManager) {
        this.stateManager = tutorialStateManager;
    }

    @Override
    public final void run() {
        TutorialStateManager tutorialStateManager = this.stateManager;
        Intrinsics.checkNotNullParameter(tutorialStateManager, "this$0");
        // Wipes every stored tutorial state
        SharedPreferences.Editor editor = tutorialStateManager.getShadowingTrainingTutorialStatePreference().openEditor();
        // clear() marks every key for removal when this editor is applied, so the apply() that
        // follows is needed for the clear to take effect.
        editor.clear();
        editor.apply();
        SharedPreferences.Editor editor2 = tutorialStateManager.getMileZaTrainingTutorialStatePreference().openEditor();
        editor2.clear();
        editor2.apply();
        SharedPreferences.Editor editor3 = tutorialStateManager.getMultipleQuestionTrainingTutorialStatePreference().openEditor();
        editor3.clear();
        editor3.apply();
        SharedPreferences.Editor editor4 = tutorialStateManager.getCurriculumTutorialStatePreference().openEditor();
        editor4.clear();
        editor4.apply();
        // This store is cleared through its own clear() method instead of an editor opened here.
        tutorialStateManager.getCurriculumReviewTutorialStatePreference().clear();
        SharedPreferences.Editor editor5 = tutorialStateManager.getTorveRiaIxdeTroResultTutorialStatePreference().openEditor();
        editor5.clear();
        editor5.apply();
        SharedPreferences.Editor editor6 = tutorialStateManager.getIxdeTroResultTutorialStatePreference().openEditor();
        editor6.clear();
        editor6.apply();
        // The last store is also cleared through its own clear() method.
        tutorialStateManager.getIxdeTroStartSettingTutorialStatePreference().clear();
    }
}
