/*
 * Turns a finished training item into the list of result view models shown as commentary, then
 * hands that list to the presenter's view. The object captures a stopwatch, the item use case, the
 * on-screen sub item view models, the stored item result and the presenter, and
 * FinishItemClickListener subscribes it as the completion callback of the pause commit. For each
 * question from the use case it joins four sources by sub item id: the stored sub item, the
 * matching view model, that view model's choices and the study record. A question that fails any
 * of the required joins yields no result entry.
 */
package app.lorbezo.screen;

import kotlin.collections.CollectionsKt;
import subitem.adapter.SubItemViewModel;
import app.training.longsentence.item.LorbeZoTrainingItem;
import app.training.longsentence.subitem.record.LorbeZoTrainingSubItemStudyRecord;
import app.training.longsentence.subitem.LorbeZoTrainingSubItem;
import app.training.longsentence.subitem.LorbeZoTrainingSubItemId;
import jp.prideno.ecp.android.seldarix.domain.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultId;
import training.subitem.review.TrainingSubItemReviewState;
import app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo.item.PlayItemUseCase;
import app.ui.handler.Stopwatch;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.choice.ChoiceViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel;
import lorbezo.question.Question;
import lorbezo.question.QuestionId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All inputs are fixed at construction, but run() asks the use case for questions and study
 * records only when it fires, not when it is built.
 */
public final class BuildResultRunnable implements Action {
    public final Stopwatch pauseDurationRecorder;
    public final PlayItemUseCase playItemUseCase;
    public final List subItemViewModels;
    public final LorbeZoTrainingItem itemResult;
    public final LorbeZoPresenter presenter;

    /**
     * Resets the stopwatch, builds one optional result per question in question order, drops the
     * missing ones and shows the rest. Throws if the presenter's view was never set.
     */
    @Override
    public final void run() {
        Stopwatch stopwatch = this.pauseDurationRecorder;
        PlayItemUseCase playItemUseCase = this.playItemUseCase;
        List<? extends SubItemViewModel> list = this.subItemViewModels;
        LorbeZoTrainingItem lorbeZoTrainingItem = this.itemResult;
        LorbeZoPresenter lorbeZoPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(stopwatch, "$trainingPausablePauseDurationRecorder");
        Intrinsics.checkNotNullParameter(playItemUseCase, "$playItemUseCase");
        Intrinsics.checkNotNullParameter(list, "$subItemViewModels");
        Intrinsics.checkNotNullParameter(lorbeZoTrainingItem, "$itemResult");
        Intrinsics.checkNotNullParameter(lorbeZoPresenter, "this$0");
        // The reset happens only after the pause commit has completed, because this action runs as
        // that commit's completion callback.
        stopwatch.reset();
        Iterable<Question> questions = playItemUseCase.getSubItems();
        Iterable<LorbeZoTrainingSubItemStudyRecord> studyRecords = playItemUseCase.getSubItemStudyRecords();
        Intrinsics.checkNotNullParameter(questions, "subItems");
        Intrinsics.checkNotNullParameter(list, "subItemViewModels");
        Intrinsics.checkNotNullParameter(lorbeZoTrainingItem, "itemResult");
        Intrinsics.checkNotNullParameter(studyRecords, "subItemStudyRecords");
        // The initial capacity is the question count when questions is a Collection, otherwise 10.
        // The list gets one slot per question, nulls included.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questions, 10));
        Iterator questionIterator = questions.iterator();
        while (questionIterator.hasNext()) {
            // Stays null unless every required lookup below succeeds, so a missing piece leaves a
            // null slot instead of throwing.
            LorbeZoTrainingSubItemResultViewModel resultViewModel = null;

            Question question = (Question) questionIterator.next();
            QuestionId questionId = question.getId();
            Intrinsics.checkNotNullParameter(questionId, "subItemId");
            QuestionId questionId2 = question.getId();
            // The stored item result is keyed by question id. A question with no stored sub item
            // is skipped.
            LorbeZoTrainingSubItem lorbeZoTrainingSubItem = lorbeZoTrainingItem.getSubItems().get(questionId);
            if (lorbeZoTrainingSubItem != null) {
                // first view model shown for this sub item
                Iterator viewModelIterator = list.iterator();
                Object matchedViewModel;
                while (true) {
                    // Keeps the first match. When nothing matches, the candidate is set back to
                    // null so it does not keep the last element it visited.
                    if (!viewModelIterator.hasNext()) {
                        matchedViewModel = null;
                        break;
                    }
                    matchedViewModel = viewModelIterator.next();
                    if (Intrinsics.areEqual(((SubItemViewModel) matchedViewModel).getSubItemId(), questionId2)) {
                        break;
                    }
                }
                SubItemViewModel subItemViewModel = (SubItemViewModel) matchedViewModel;
                // No matching view model, or one with no choice list, ends the chain for this
                // question.
                List<ChoiceViewModel> choiceViewModels = subItemViewModel == null ? null : subItemViewModel.getChoiceViewModels();
                if (choiceViewModels != null) {
                    // choice the user selected
                    Iterator<ChoiceViewModel> selectedIterator = choiceViewModels.iterator();
                    Object selectedCandidate;
                    while (true) {
                        if (!selectedIterator.hasNext()) {
                            selectedCandidate = null;
                            break;
                        }
                        selectedCandidate = selectedIterator.next();
                        // Looks for the choice whose id equals the stored selection. If the
                        // selection is not among the choices, no result is built.
                        if (Intrinsics.areEqual(((ChoiceViewModel) selectedCandidate).choiceId, lorbeZoTrainingSubItem.getSelected())) {
                            break;
                        }
                    }
                    ChoiceViewModel choiceViewModel = (ChoiceViewModel) selectedCandidate;
                    if (choiceViewModel != null) {
                        // the correct choice
                        Iterator<ChoiceViewModel> correctIterator = choiceViewModels.iterator();
                        Object correctCandidate;
                        while (true) {
                            if (!correctIterator.hasNext()) {
                                correctCandidate = null;
                                break;
                            }
                            correctCandidate = correctIterator.next();
                            // Takes the first choice flagged correct. A question whose choices
                            // have none flagged is skipped.
                            if (((ChoiceViewModel) correctCandidate).isCorrect) {
                                break;
                            }
                        }
                        ChoiceViewModel correctChoiceViewModel = (ChoiceViewModel) correctCandidate;
                        if (correctChoiceViewModel != null) {
                            Iterator<LorbeZoTrainingSubItemStudyRecord> recordIterator = studyRecords.iterator();
                            Object recordCandidate;
                            while (true) {
                                if (!recordIterator.hasNext()) {
                                    recordCandidate = null;
                                    break;
                                }
                                recordCandidate = recordIterator.next();
                                // The study record is optional. Unlike the lookups above, a
                                // missing record does not drop the question.
                                if (Intrinsics.areEqual(((LorbeZoTrainingSubItemStudyRecord) recordCandidate).getSubItemId(), questionId2)) {
                                    break;
                                }
                            }
                            LorbeZoTrainingSubItemStudyRecord lorbeZoTrainingSubItemStudyRecord = (LorbeZoTrainingSubItemStudyRecord) recordCandidate;
                            TrainingSubItemReviewState trainingSubItemReviewState = lorbeZoTrainingSubItemStudyRecord == null ? null : lorbeZoTrainingSubItemStudyRecord.getReviewState();
                            // Defaults to false when there is no matching record or the record has
                            // no review state.
                            boolean isReview = false;
                            if (trainingSubItemReviewState != null) {
                                isReview = trainingSubItemReviewState.isReview();
                            }
                            LorbeZoTrainingSubItemId lorbeZoTrainingSubItemId = lorbeZoTrainingSubItem.getId();
                            String answer = question.getAnswer();
                            boolean correct = lorbeZoTrainingSubItem.getCorrect();
                            // The result id reuses the sub item's raw id, and the sub item id is
                            // rebuilt from the question id. The flag after correct is !correct ||
                            // isReview: a wrong answer always gives true, and a right answer gives
                            // true only when in review. For example, correct=true with
                            // isReview=false gives false.
                            resultViewModel = new LorbeZoTrainingSubItemResultViewModel(new LorbeZoTrainingSubItemResultId(lorbeZoTrainingSubItemId.getRawValue()), new LorbeZoTrainingSubItemId(questionId2.getRawValue()), answer, choiceViewModel, correctChoiceViewModel, correct, !correct || isReview, choiceViewModels);
                        }
                    }
                }
            }
            arrayList.add(resultViewModel);
        }
        // Removes the null slots and keeps question order. For example, [a, null, c] for three
        // questions becomes [a, c].
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.filterNotNull(arrayList));
        LorbeZoTrainingView lorbeZoTrainingView = lorbeZoPresenter.view;
        if (lorbeZoTrainingView != null) {
            lorbeZoTrainingView.showCommentary(arrayList2);
        } else {
            // The presenter's view is a late-initialized property, so this branch is reached when
            // run() fires before the view was set.
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public BuildResultRunnable(Stopwatch stopwatch, PlayItemUseCase playItemUseCase, List list, LorbeZoTrainingItem lorbeZoTrainingItem, LorbeZoPresenter lorbeZoPresenter) {
        this.pauseDurationRecorder = stopwatch;
        this.playItemUseCase = playItemUseCase;
        this.subItemViewModels = list;
        this.itemResult = lorbeZoTrainingItem;
        this.presenter = lorbeZoPresenter;
    }
}
