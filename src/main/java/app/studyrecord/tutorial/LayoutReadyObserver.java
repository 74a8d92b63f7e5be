/*
 * A LiveData observer that captures the study record screen for the tutorial. When the
 * continuous-study container has a valid layout, it measures the container's on-screen bounds,
 * renders the activity's content view to an ARGB_8888 bitmap, and passes both to the view model's
 * saveScreenshot. Otherwise it hands the same binding and fragment to a StudyRecordLayoutListener
 * and saves nothing in this call. The emitted value itself is ignored and only acts as a trigger.
 */
package app.studyrecord.tutorial;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryFragment;
import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel;

import app.ui.binding.StudyRecordSummaryBinding;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

public final class LayoutReadyObserver implements Observer {
    public final StudyRecordSummaryBinding binding;
    public final StudyRecordSummaryFragment fragment;

    public LayoutReadyObserver(StudyRecordSummaryBinding studyRecordSummaryBinding, StudyRecordSummaryFragment studyRecordSummaryFragment) {
        this.binding = studyRecordSummaryBinding;
        this.fragment = studyRecordSummaryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        StudyRecordSummaryBinding studyRecordSummaryBinding = this.binding;
        StudyRecordSummaryFragment studyRecordSummaryFragment = this.fragment;
        int i = StudyRecordSummaryFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(studyRecordSummaryFragment, "this$0");
        View view = studyRecordSummaryBinding.continuousStudyContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.continuousStudyContainer");
        AtomicInteger atomicInteger = new AtomicInteger();
        // The container bounds are only valid once it has been laid out.
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            // The listener is attached to the container view and built from the same binding and
            // fragment, so the capture can run once layout completes instead of using bounds that
            // are zero or stale.
            view.addOnLayoutChangeListener(new StudyRecordLayoutListener(studyRecordSummaryBinding, studyRecordSummaryFragment));
            return;
        }
        // getGlobalVisibleRect fills this rect with the container's visible area in window
        // coordinates, which is the area the tutorial mask lines up with on the bitmap.
        Rect rect = new Rect();
        studyRecordSummaryBinding.continuousStudyContainer.getGlobalVisibleRect(rect);
        StudyRecordSummaryViewModel viewModel = studyRecordSummaryFragment.getViewModel();
        Activity activity = studyRecordSummaryFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // android.R.id.content is the frame that holds the activity's own layout, so the bitmap
        // covers the app's content rather than the whole decor view.
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(contentView, "activity.window.decorView\n            .findViewById<View>(android.R.id.content)");
        // drawToBitmap needs a view that has been laid out, and the check above makes sure of
        // that.
        viewModel.saveScreenshot(androidx.core.view.ViewKt.drawToBitmap(contentView, android.graphics.Bitmap.Config.ARGB_8888), rect);
    }
}
