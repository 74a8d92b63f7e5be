/*
 * On each global layout pass, sizes the dictation area from the measured sizes of other views in
 * the fragment's binding. The dictation view's max height becomes the footer divider's measured
 * height minus the quiz title bar's. The content container's layout height becomes the divider
 * view's current height. Every step re-reads fragment.binding and throws an
 * UninitializedPropertyAccessException if it is null, so the listener may only fire while the
 * binding exists.
 */
package app.dictation.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.databinding.FragmentDictationTrainingBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;

/**
 * The class never removes itself from the observer, so it runs on every layout pass it is
 * registered for, not just the first.
 */
public final class DictationLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DictationTrainingFragment fragment;

    public DictationLayoutHeightListener(DictationTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        DictationTrainingFragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentDictationTrainingBinding binding = fragment.binding;
        if (binding != null) {
            // Example: a footer divider measured at 900 px and a title bar at 120 px give a max
            // height of 780 px. A taller title bar would give a negative value, which is passed on
            // unchanged.
            int measuredHeight = binding.footerDivider.getMeasuredHeight();
            FragmentDictationTrainingBinding binding2 = fragment.binding;
            if (binding2 != null) {
                int measuredHeight2 = measuredHeight - binding2.quizTitleBar.getMeasuredHeight();
                FragmentDictationTrainingBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.dictationView.setMaxHeight(measuredHeight2);
                    FragmentDictationTrainingBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        // The existing LayoutParams object is changed in place and then set back.
                        // The setLayoutParams call is what makes the view take the new height.
                        ViewGroup.LayoutParams newLayoutParams = binding4.contentContainer.getLayoutParams();
                        FragmentDictationTrainingBinding binding5 = fragment.binding;
                        if (binding5 != null) {
                            // This value uses getHeight, the laid-out size, while the two values
                            // above use getMeasuredHeight.
                            newLayoutParams.height = binding5.dividerView.getHeight();
                            FragmentDictationTrainingBinding binding6 = fragment.binding;
                            if (binding6 != null) {
                                binding6.contentContainer.setLayoutParams(newLayoutParams);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
