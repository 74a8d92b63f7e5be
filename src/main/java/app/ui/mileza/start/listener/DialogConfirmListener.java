/*
 * When a dialog button is pressed, launches the start activity's permission launcher, whichever
 * button it was.
 */
package app.ui.mileza.start.listener;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.start.MileZaTrainingStartActivity;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final MileZaTrainingStartActivity fragment;

    public DialogConfirmListener(MileZaTrainingStartActivity mileZaTrainingStartActivity) {
        this.fragment = mileZaTrainingStartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MileZaTrainingStartActivity activity = this.fragment;
        int i2 = MileZaTrainingStartActivity.initialValue;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Unit.INSTANCE is the input for a launcher that takes no real argument; null passes no
        // launch options.
        activity.getPermissionLauncher().launch(Unit.INSTANCE, null);
    }
}
