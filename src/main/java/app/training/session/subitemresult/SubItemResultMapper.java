/*
 * Converts a loaded session result into a verified-result request for sub-item trainings. apply
 * treats every item result as a ZenveNorTrainingItem and requires an elapsed time for each. It
 * turns every sub-item study in an item's answer map into a VerifiedResult.SubItem, paired with
 * the choice-map entry found under that study's sub-item id. The items and the total time go into
 * one VerifiedResult passed to the presenter's verified result loader, whose Single of
 * ScoreFeedback is returned. A missing timing for any item throws NotFoundFeedbackData, so nothing
 * is loaded.
 */
package app.training.session.subitemresult;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import training.entity.StringId;
import app.session.timing.SessionTiming;
import app.session.timing.item.ItemTiming;
import app.training.phrase.item.sentence.SentenceItemId;
import app.training.session.result2.SessionResultLoader;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import training.subitem.record.ReviewableTrainingSubItem;
import lesson.result.skit.record.ZenveNorTrainingItem;
import skit.quiz.training.subitem.SubItemStudy;
import skit.quiz.training.verified.VerifiedResult;
import skit.quiz.training.verified.VerifiedResultLoader;

public final class SubItemResultMapper implements Function<Object, Single<ScoreFeedback>> {
    public final OverlayPresenter owner;

    public final TrainingDescriptorV2 trainingDescriptor;

    public SubItemResultMapper(OverlayPresenter overlayPresenter, TrainingDescriptorV2 trainingDescriptorV2) {
        this.owner = overlayPresenter;
        this.trainingDescriptor = trainingDescriptorV2;
    }

    @Override
    public final Single<ScoreFeedback> apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
        OverlayPresenter overlayPresenter = this.owner;
        TrainingDescriptorV2 trainingDescriptorV2 = this.trainingDescriptor;
        SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(overlayPresenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptorV2, "$trainingDescriptorV2");
        VerifiedResultLoader verifiedResultLoader = overlayPresenter.verifiedResultLoader;
        // The cast assumes the Normal descriptor variant; any other variant throws
        // ClassCastException.
        TrainingIdentifier trainingIdentifier = ((TrainingDescriptorV2.Normal) trainingDescriptorV2).getTrainingId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionResult, "result");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionResult, "result");
        SessionTiming sessionTiming = sessionResult.getTotalElapsedTime();
        Map map = sessionResult.getItemResults();
        // Sized to the number of item results, since a successful run adds exactly one Item per
        // result.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StringId stringId = (StringId) entry.getKey();
            // Every item result value must be a ZenveNorTrainingItem, otherwise this cast throws
            // ClassCastException.
            ZenveNorTrainingItem zenveNorTrainingItem = (ZenveNorTrainingItem) entry.getValue();
            ItemTiming itemTiming = sessionResult.getItemElapsedTimes().get(stringId);
            // The timing is required before any sub-items are built; without it the whole mapping
            // stops at the throw below.
            if (itemTiming != null) {
                Collection<SubItemStudy> values = zenveNorTrainingItem.getAnswerMap().values();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "resultMap.values");
                // Copying the answer map's values into a list fixes the sub-item order to that
                // map's iteration order.
                Iterable subItemStudies = CollectionsKt.toList(values);
                // Because the list is a Collection, this returns its real size, so three answered
                // sub-items give capacity 3; the default of 10 applies only to non-collection
                // iterables.
                int initialCapacity = CollectionsKt.collectionSizeOrDefault(subItemStudies, 10);
                ArrayList arrayList2 = new ArrayList(initialCapacity);
                Iterator it = subItemStudies.iterator();
                while (it.hasNext()) {
                    SubItemStudy subItemStudy = (SubItemStudy) it.next();
                    SentenceItemId sentenceItemId = subItemStudy.getSubItemId();
                    // A null sub-item id throws here before the choice lookup.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentenceItemId, "trainingSubItemId");
                    // A sub-item with no choice entry gets a null choice: answers for s1 and s2
                    // with a choice only for s1 give (s1, choice) and (s2, null). A choice value
                    // that is not a ReviewableTrainingSubItem throws ClassCastException.
                    arrayList2.add(new VerifiedResult.SubItem(subItemStudy, (ReviewableTrainingSubItem) zenveNorTrainingItem.getChoiceMap().get(sentenceItemId)));
                }
                arrayList.add(new VerifiedResult.Item(zenveNorTrainingItem, itemTiming, arrayList2));
            } else {
                // The message names the missing id; thrown from an RxJava Function, the exception
                // becomes the stream's error signal.
                throw new SeldaRixModuleException.NotFoundFeedbackData(kotlin.jvm.internal.Intrinsics.stringPlus("itemElapsedTime. itemId: ", stringId));
            }
        }
        return verifiedResultLoader.loadVerifiedResult(trainingIdentifier, new VerifiedResult(sessionTiming, arrayList));
    }
}
