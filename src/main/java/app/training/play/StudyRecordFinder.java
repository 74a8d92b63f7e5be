/*
 * Finds the frame study record for one frame id. From a list of study records it keeps only item
 * records, then flattens their frame records into one list in order. It returns the first record
 * whose frame id raw value equals the target's. If nothing matches, including when the list is
 * empty, it throws an inconsistency exception, which the reactive chain turns into an error.
 */
package app.training.play;

import kotlin.collections.CollectionsKt;
import app.training.commentary.CommentaryId;
import app.training.caldenix.frame.CaldenixTrainingFrameStudyRecord;
import app.training.caldenix.item.CaldenixTrainingItemStudyRecord;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class StudyRecordFinder implements Function {
	public final CommentaryId frameId;
	
	public StudyRecordFinder(final CommentaryId frameId) {
		this.frameId = frameId;
	}
	
	@Override
	public final Object apply(Object o) throws SeldaRixModuleException.InconsistencyPlayUseCase {
		final CommentaryId frameId = this.frameId;
		final Iterable studyRecords = (List) o;
		Intrinsics.checkNotNullParameter(frameId, "$frameId");
		Intrinsics.checkNotNullExpressionValue(studyRecords, "studyRecords");
		final ArrayList itemRecords = new ArrayList<>();
		for (Object element : studyRecords) {
			// Other record kinds are ignored, so a list holding only those ends in the not-found
			// exception.
			if (element instanceof CaldenixTrainingItemStudyRecord) {
				itemRecords.add(element);
			}
		}
		// flatten the frame records of all item records
		final ArrayList frameRecords = new ArrayList<>();
		for (CaldenixTrainingItemStudyRecord itemRecord : (ArrayList<CaldenixTrainingItemStudyRecord>) itemRecords) {
			CollectionsKt.addAll(frameRecords, itemRecord.getItems());
		}
		Object found = null;
		final Iterator iterator = frameRecords.iterator();
		while (iterator.hasNext()) {
			final Object element = iterator.next();
			// Matches by comparing raw values, not id objects, so a record matches whenever the
			// two raw values are equal. If several match, the first in item order, then frame
			// order, wins.
			if (Intrinsics.areEqual(((CaldenixTrainingFrameStudyRecord) element).getFrameId().getRawValue(), frameId.getRawValue())) {
				found = element;
				break;
			}
		}
		final CaldenixTrainingFrameStudyRecord frameRecord = (CaldenixTrainingFrameStudyRecord) found;
		// Reached when the loop ends without a match, for example with no item records or with no
		// equal raw value.
		if (frameRecord == null) {
			throw new SeldaRixModuleException.InconsistencyPlayUseCase(Intrinsics.stringPlus("not found studyRecord. frameId: ", frameId));
		}
		return frameRecord;
	}
}
