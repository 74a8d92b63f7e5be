package app.lesson.listener;

import android.view.View;

import d1.n.b.l;
import d1.n.c.j;

/**
 * On click, passes the view model's linkUrl to the callback.
 */
public final class ExternalLinkClickListener implements View.OnClickListener {
    public final l onClickLessonExternalLinkListener;
    public final ListItem.LessonExternalLinkViewModel viewModel;

    public ExternalLinkClickListener(l function1, ListItem.LessonExternalLinkViewModel lessonExternalLinkViewModel) {
        this.onClickLessonExternalLinkListener = function1;
        this.viewModel = lessonExternalLinkViewModel;
    }

    @Override
    public final void onClick(View view) {
        l function1 = this.onClickLessonExternalLinkListener;
        ListItem.LessonExternalLinkViewModel lessonExternalLinkViewModel = this.viewModel;
        j.e(function1, "$onClickLessonExternalLinkListener");
        j.e(lessonExternalLinkViewModel, "$viewModel");
        // The URL is read at click time, not when the listener is built.
        function1.f(lessonExternalLinkViewModel.linkUrl);
    }
}
