/*
 * Opens the sound settings screen when the volume control row is tapped. The listener reaches the
 * self-assessment fragment through the holder's settings callback and asks its presenter's
 * screen-transition target to open the screen.
 */
package app.mileza.playback.listeners;

import android.view.View;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.SelfAssessmentListener;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.selfassessment.MileZaTrainingSelfAssessmentFragment;

public final class SelfAssessmentNextClickListener implements View.OnClickListener {

    public final VolumeControlViewHolder owner;

    public SelfAssessmentNextClickListener(VolumeControlViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        VolumeControlViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MileZaTrainingSelfAssessmentFragment fragment = owner.onClickSettingListener.fragment;
        int index = MileZaTrainingSelfAssessmentFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SelfAssessmentListener screenTransition = fragment.getPresenter().screenTransition;
        // The presenter's screenTransition must be assigned before any tap; otherwise this throws
        // an uninitialized-property exception and no screen opens.
        if (screenTransition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        screenTransition.openSoundSettings();
    }
}
