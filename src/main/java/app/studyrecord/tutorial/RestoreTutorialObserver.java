/*
 * A LiveData observer that receives a (screenshot file, mask rect) pair and shows the restore
 * tutorial dialog as a child of the study record summary fragment. It puts both values into the
 * dialog's arguments and registers a TutorialResultListener that invokes a DismissTutorialAction
 * on the view model when the dialog reports dismissal. The listener is registered before showNow,
 * so no result from this dialog can arrive unheard. The dialog is skipped when a dialog with the
 * same tag is already showing.
 */
package app.studyrecord.tutorial;

import android.app.Dialog;
import android.graphics.Rect;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment;
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.tutorial.StudyRecordSummaryRestoreTutorialDialog;

import app.studyrecord.tutorial.result.TutorialResultListener;

import androidx.lifecycle.Observer;

public final class RestoreTutorialObserver implements Observer {
    public final StudyRecordSummaryFragment fragment;

    public RestoreTutorialObserver(StudyRecordSummaryFragment studyRecordSummaryFragment) {
        this.fragment = studyRecordSummaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StudyRecordSummaryFragment studyRecordSummaryFragment = this.fragment;
        Pair pair = (Pair) obj;
        int i = StudyRecordSummaryFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(studyRecordSummaryFragment, "this$0");
        // The pair order is fixed: the first element is the screenshot file and the second is the
        // rect of the view to leave unmasked.
        File screenShot = (File) pair.getFirst();
        Rect maskViewRect = (Rect) pair.getSecond();
        DismissTutorialAction onDismiss = new DismissTutorialAction(studyRecordSummaryFragment.getViewModel());
        Intrinsics.checkNotNullParameter(studyRecordSummaryFragment, "target");
        Intrinsics.checkNotNullParameter(maskViewRect, "maskViewRect");
        Intrinsics.checkNotNullParameter(screenShot, "screenShot");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        StudyRecordSummaryRestoreTutorialDialog dialog = new StudyRecordSummaryRestoreTutorialDialog();
        // These argument keys are the names the dialog looks up, so renaming one here without
        // renaming it in the dialog breaks the tutorial.
        dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("maskViewRect", maskViewRect), new Pair<>("screenShot", screenShot)));
        FragmentManager childFragmentManager = studyRecordSummaryFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "target.childFragmentManager");
        // Tying the listener to the view lifecycle owner removes it when the fragment's view is
        // destroyed, and registering again under the same request key replaces the earlier
        // listener.
        childFragmentManager.setFragmentResultListener("request_key_study_record_summary_restore_tutorial", studyRecordSummaryFragment.getViewLifecycleOwner(), new TutorialResultListener(onDismiss));
        // Only show the tutorial when it is not already on screen.
        Fragment existingFragment = childFragmentManager.findFragmentByTag("StudyRecordSummaryRestoreTutorialDialog");
        DialogFragment existingDialogFragment = existingFragment instanceof DialogFragment ? (DialogFragment) existingFragment : null;
        // isShowing stays null when no fragment has the tag, the fragment is not a DialogFragment,
        // or its Dialog has not been created.
        Boolean isShowing = null;
        if (existingDialogFragment != null) {
            Dialog existingDialog = existingDialogFragment.getDialog();
            if (existingDialog != null) {
                isShowing = existingDialog.isShowing();
            }
        }
        // Both null and false lead to showing the dialog; only a dialog that is currently visible
        // suppresses a second copy.
        if (!Intrinsics.areEqual(isShowing, Boolean.TRUE)) {
            // showNow commits the transaction at once, so the tag lookup above finds this dialog
            // if the observer fires again right away.
            dialog.showNow(studyRecordSummaryFragment.getChildFragmentManager(), "StudyRecordSummaryRestoreTutorialDialog");
        }
    }
}
