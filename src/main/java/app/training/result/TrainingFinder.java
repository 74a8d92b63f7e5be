/*
 * Picks the exercise that matches a training descriptor. From a list of trainings it keeps only
 * exercises and returns the first whose training id equals the descriptor's. Otherwise it throws a
 * not-found exception, which the reactive chain turns into an error.
 */
package app.training.result;

import app.exercise.Exercise;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingFinder implements Function {
	public final TrainingDescriptorV2.Normal trainingDescriptor;
	
	public TrainingFinder(final TrainingDescriptorV2.Normal trainingDescriptor) {
		this.trainingDescriptor = trainingDescriptor;
	}
	
	@Override
	public final Object apply(Object o) throws TrainingModuleException.NotFoundTraining {
		final TrainingDescriptorV2.Normal td = this.trainingDescriptor;
		final Iterable trainings = (List) o;
		Intrinsics.checkNotNullParameter(td, "$trainingDescriptor");
		Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
		final ArrayList exercises = new ArrayList<>();
		for (Object element : trainings) {
			// Entries that are not exercises are skipped even if their ids match, so they are
			// never returned.
			if (element instanceof Exercise) {
				exercises.add(element);
			}
		}
		Object found = null;
		final Iterator iterator = exercises.iterator();
		// first exercise whose training id matches the descriptor
		while (iterator.hasNext()) {
			final Object element = iterator.next();
			// The equality check is null-safe: a null id matches only a null descriptor id, and a
			// non-null id is compared with equals.
			if (Intrinsics.areEqual(((Exercise) element).trainingId, td.getTrainingId())) {
				found = element;
				break;
			}
		}
		final Exercise exercise = (Exercise) found;
		// Reached with an empty list, a list without exercises, or no matching id.
		if (exercise == null) {
			throw new TrainingModuleException.NotFoundTraining();
		}
		return exercise;
	}
}
