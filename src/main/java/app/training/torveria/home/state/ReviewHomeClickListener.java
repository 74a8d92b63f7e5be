/*
 * Dispatches the review home tap from the presenter's state. It reads the loaded review section
 * and the session id, picks a ScreenTransition method by the section's SectionId subtype, and
 * passes that method the presenter's view and the session id. Each of the six handled subtypes
 * maps to exactly one transition method, and any other subtype throws
 * NoWhenBranchMatchedException. The presenter, its fields and its screenTransition are all read at
 * tap time, so the handler follows whatever state the presenter holds when the user taps.
 */
package app.training.torveria.home.state;

import android.view.View;

import app.lesson.section.LessonSection;
import app.lesson.section.SectionId;
import app.training.session.TrainingSessionId;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.TorveRiaHomeFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Handles the main tap on the review training home screen. It routes to the screen that matches
 * the loaded review section's kind.
 */
public final class ReviewHomeClickListener implements View.OnClickListener {
    /**
     * Used only to reach the presenter; the fragment is asked for it on each click.
     */
    public final TorveRiaHomeFragment fragment;

    public ReviewHomeClickListener(TorveRiaHomeFragment torveRiaHomeFragment) {
        this.fragment = torveRiaHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // torveRia and sessionId are read into locals once, so the null check and the branch below
        // all see the same pair within one call.
        TorveRiaPresenter presenter = this.fragment.getPresenter();
        LessonSection torveRia = presenter.torveRia;
        TrainingSessionId sessionId = presenter.sessionId;
        // The tap is silently ignored until both torveRia and sessionId are set. Only a
        // missing screenTransition or view throws, and only after a branch is chosen.
        if (torveRia != null && sessionId != null) {
            // Opens the screen that matches the section kind (SectionId subtype).
            SectionId sectionId = (SectionId) torveRia.getId();
            // Mapping: WritingId goes to onReviewResume, SpeakingId to onReviewFinish, ListeningId
            // to onSectionSelected, GrammarId to onReviewStart, ReadingId to onReviewRetry and
            // QuizId to onReviewDetail. All of them receive the same view and session id.
            if (sectionId instanceof SectionId.WritingId) {
                ScreenTransition screenTransition = presenter.screenTransition;
                // Within each branch, screenTransition is checked before view, so when both are
                // unset the exception names screenTransition.
                if (screenTransition != null) {
                    TorveRiaView torveRiaView = presenter.view;
                    if (torveRiaView != null) {
                        screenTransition.onReviewResume(torveRiaView, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else if (sectionId instanceof SectionId.SpeakingId) {
                // The SpeakingId case hands the session id to onReviewFinish, with the same null
                // handling as the writing case.
                ScreenTransition screenTransition2 = presenter.screenTransition;
                if (screenTransition2 != null) {
                    TorveRiaView torveRiaView2 = presenter.view;
                    if (torveRiaView2 != null) {
                        screenTransition2.onReviewFinish(torveRiaView2, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else if (sectionId instanceof SectionId.ListeningId) {
                // The ListeningId case calls onSectionSelected; a missing screenTransition or view
                // throws just as above.
                ScreenTransition screenTransition3 = presenter.screenTransition;
                if (screenTransition3 != null) {
                    TorveRiaView torveRiaView3 = presenter.view;
                    if (torveRiaView3 != null) {
                        screenTransition3.onSectionSelected(torveRiaView3, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else if (sectionId instanceof SectionId.GrammarId) {
                // The GrammarId case calls onReviewStart with the presenter's view and the session
                // id.
                ScreenTransition screenTransition4 = presenter.screenTransition;
                if (screenTransition4 != null) {
                    TorveRiaView torveRiaView4 = presenter.view;
                    if (torveRiaView4 != null) {
                        screenTransition4.onReviewStart(torveRiaView4, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else if (sectionId instanceof SectionId.ReadingId) {
                // The ReadingId case calls onReviewRetry with the same arguments and null checks.
                ScreenTransition screenTransition5 = presenter.screenTransition;
                if (screenTransition5 != null) {
                    TorveRiaView torveRiaView5 = presenter.view;
                    if (torveRiaView5 != null) {
                        screenTransition5.onReviewRetry(torveRiaView5, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else if (sectionId instanceof SectionId.QuizId) {
                // The QuizId case calls onReviewDetail; this is the last subtype handled before
                // the fallback.
                ScreenTransition screenTransition6 = presenter.screenTransition;
                if (screenTransition6 != null) {
                    TorveRiaView torveRiaView6 = presenter.view;
                    if (torveRiaView6 != null) {
                        screenTransition6.onReviewDetail(torveRiaView6, sessionId);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                    throw null;
                }
            } else {
                // Reached for a SectionId subtype not listed above, or for a null id, since
                // instanceof is false for null. In that case the tap throws instead of doing
                // nothing.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
