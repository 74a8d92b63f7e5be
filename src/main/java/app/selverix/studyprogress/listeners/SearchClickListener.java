/*
 * Click handler that runs the study progress search from the fragment's view model. It first
 * applies a flavor-dependent check that every condition has a category, then reads the start and
 * end dates, converts each condition item into a StudyProgressDetailedSearchCondition, and
 * subscribes to a chain that loads the course and flat-maps it into SelfStudyProgressFetcher.
 * Loading is raised on subscribe and cleared in doFinally, results and errors go to
 * StudyStatsLoadedLambda and ErrorLambdaD on the main thread, and the subscription joins the view
 * model's disposables.
 */
package app.selverix.studyprogress.listeners;

import android.view.View;

import app.selverix.placeholder.StudyProgressDetailedSearchCondition;
import kotlin.collections.CollectionsKt;
import app.study.progress.SelfStudyProgressFetcher;
import app.study.progress.StudyProgressUseCase;
import app.ui.helpers.ViewHelpers;
import app.ui.observer.ScreenState.ErrorDialogState;
import app.ui.observer.ScreenState.ErrorMessage;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressFragment;
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel;
import jp.studysapurienglish.everyday.R;

import kotlin.NoWhenBranchMatchedException;

public final class SearchClickListener implements View.OnClickListener {
    public final /* synthetic */ StudyProgressFragment fragment;
    public SearchClickListener(final StudyProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StudyProgressFragment fragment = this.fragment;
        int i = StudyProgressFragment.ADD_ITEM_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean hasMissingCategory;
        final StudyProgressViewModel viewModel = fragment.getViewModel();
        // Only some app flavors require every condition to have a category
        switch (viewModel.appFlavorProvider.get().ordinal()) {
            // Ordinals 0, 2 and 3 skip the category check entirely and leave hasMissingCategory
            // unassigned, which compiles because it is read only in the other branch.
            case 0:
            case 2:
            case 3:
                break;
            // Ordinals 1 and 4: an empty item list passes; otherwise the scan stops at the first
            // item with a null category ID, and that case posts an error dialog event and aborts
            // the search without subscribing.
            case 1:
            case 4:
                final List<DetailedSearchConditionViewHolder.ConditionItem> items = viewModel.items;
                final boolean isCollection = items instanceof Collection;
                hasMissingCategory = false;
                if (isCollection && items.isEmpty()) {
                    break;
                }
                final Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (((DetailedSearchConditionViewHolder.ConditionItem)iterator.next()).getCategoryId() == null) {
                        hasMissingCategory = true;
                        break;
                    }
                }
                if (hasMissingCategory) {
                    viewModel.events.setValue(new ErrorDialogState(new ErrorMessage.StringResMessage(R.string.study_progress__not_found_category_id), null));
                    return;
                }
                break;
            // Any ordinal outside 0 to 4 throws NoWhenBranchMatchedException, so adding a flavor
            // requires a new case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        final StudyProgressUseCase getStudyProgressUseCase = viewModel.getStudyProgressUseCase;
        final LocalDate startDate = viewModel.startDate.getValue();
        // Unlike the date-range listeners, which return quietly, a missing date here throws
        // IllegalStateException.
        if (startDate == null) {
            throw new IllegalStateException("初期値があるのでNullなことは絶対にない");
        }
        final LocalDate endDate = viewModel.endDate.getValue();
        if (endDate == null) {
            throw new IllegalStateException("初期値があるのでNullなことは絶対にない");
        }
        final List<DetailedSearchConditionViewHolder.ConditionItem> items2 = viewModel.items;
        final Iterable<DetailedSearchConditionViewHolder.ConditionItem> iterable = items2;
        // Capacity comes from collectionSizeOrDefault: the list's size for a Collection, else 10;
        // three items give capacity 3.
        final Collection<StudyProgressDetailedSearchCondition> list = new ArrayList<StudyProgressDetailedSearchCondition>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator<DetailedSearchConditionViewHolder.ConditionItem> iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            final DetailedSearchConditionViewHolder.ConditionItem conditionItem = iterator2.next();
            // Items map one to one in order; category IDs are guaranteed non-null only after the
            // ordinal 1 and 4 check.
            list.add(new StudyProgressDetailedSearchCondition(conditionItem.getCategoryId(), conditionItem.getCurriculumId(), conditionItem.getLessonIds()));
        }
        final List<StudyProgressDetailedSearchCondition> list2 = (List<StudyProgressDetailedSearchCondition>)list;
        Objects.requireNonNull(getStudyProgressUseCase);
        Intrinsics.checkNotNullParameter(startDate, "startAt");
        Intrinsics.checkNotNullParameter(endDate, "endAt");
        Intrinsics.checkNotNullParameter(list2, "detailedSearchConditions");
        // subscribeBy takes the source first, then the error handler, then the success handler.
        final Disposable subscribeBy = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(getStudyProgressUseCase.trainingLocalClient.getCourse().flatMap(new SelfStudyProgressFetcher(getStudyProgressUseCase, startDate, endDate, list2)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ProgressLoadSuccessListener(viewModel)).doFinally(new ProgressLoadCompleteListener(viewModel)), new ErrorLambdaD(viewModel), new StudyStatsLoadedLambda(viewModel));
        // Registering with viewModel.disposables lets that composite dispose the search; each
        // click adds one more subscription.
        ViewHelpers.addToComposite(subscribeBy, "$this$addTo", viewModel.disposables, "compositeDisposable", subscribeBy);
    }
}
