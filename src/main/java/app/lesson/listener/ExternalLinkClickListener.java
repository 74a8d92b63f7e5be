/*
 * Forwards a click on a lesson external-link item to a one-argument function, passing the link URL
 * taken from the stored view model, so whoever supplied the function decides how the link is
 * opened.
 */
package app.lesson.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final Function1 onClickLessonExternalLinkListener;
    public final ListItem.LessonExternalLinkViewModel viewModel;

    public ExternalLinkClickListener(Function1 function1, ListItem.LessonExternalLinkViewModel lessonExternalLinkViewModel) {
        this.onClickLessonExternalLinkListener = function1;
        this.viewModel = lessonExternalLinkViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read from the view model when the click happens, not when the listener is
        // built.
        Function1 function1 = this.onClickLessonExternalLinkListener;
        ListItem.LessonExternalLinkViewModel lessonExternalLinkViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(function1, "$onClickLessonExternalLinkListener");
        // Both captured values are checked on every click; a null function or view model throws
        // here before anything is invoked.
        Intrinsics.checkNotNullParameter(lessonExternalLinkViewModel, "$viewModel");
        function1.invoke(lessonExternalLinkViewModel.getLinkUrl());
    }
}
