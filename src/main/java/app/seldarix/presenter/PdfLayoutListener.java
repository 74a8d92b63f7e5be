/*
 * Layout callback that loads the view model's pdf into the fragment's pdfView after capping its
 * zoom at 1.5. It reads fragment.binding twice, and either read throws
 * UninitializedPropertyAccessException if the binding is null.
 */
package app.seldarix.presenter;

import android.view.ViewTreeObserver;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.item.LectureTrainingItemFragment;

import app.databinding.MovieAndPdfBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LectureTrainingItemFragment fragment;
    public final DocumentViewModel viewModel;

    /**
     * Android can call onGlobalLayout on every layout pass, and this listener does not remove
     * itself, so each call sets maxScale and loads the pdf again.
     */
    @Override
    public final void onGlobalLayout() {
        LectureTrainingItemFragment fragment = this.fragment;
        DocumentViewModel viewModel = this.viewModel;
        int defaultCode = LectureTrainingItemFragment.ZERO;
        Intrinsics.checkParameterIsNotNull(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(viewModel, "$viewModel");
        // getPdfPath runs before the binding check, so it is still called when the binding is null
        // and the method then throws.
        String pdfPath = viewModel.getPdfPath();
        MovieAndPdfBinding movieAndPdfBinding = fragment.binding;
        if (movieAndPdfBinding != null) {
            movieAndPdfBinding.pdfView.getZoomableDelegate().maxScale = 1.5f;
            MovieAndPdfBinding movieAndPdfBinding2 = fragment.binding;
            if (movieAndPdfBinding2 != null) {
                movieAndPdfBinding2.pdfView.setPdf(pdfPath);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public PdfLayoutListener(LectureTrainingItemFragment lectureTrainingItemFragment, DocumentViewModel documentViewModel) {
        this.fragment = lectureTrainingItemFragment;
        this.viewModel = documentViewModel;
    }
}
