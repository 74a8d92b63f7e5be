/*
 * Looks up a training by comparing raw id values, so a TrainingId can match a section's
 * TrainingIdentifier, and returns the matched section's identifier rather than the section itself.
 */
package app.training.navigation;

import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;

public final class TrainingLookup implements io.reactivex.rxjava3.functions.Function {
  public final TrainingId trainingId;

  @Override public final Object apply(final Object input) throws TrainingModuleException.NotFoundTraining {
    final TrainingId trainingId = this.trainingId;
    final List<TrainingSectionContent> trainings = (List<TrainingSectionContent>)input;
    Intrinsics.checkNotNullParameter((Object)trainingId, "$trainingId");
    Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
    TrainingSectionContent match = null;
    for (final TrainingSectionContent training : trainings) {
      // Each section's id is cast to TrainingIdentifier before getRawValue is read; the first
      // equal raw value wins, and later duplicates are ignored.
      if (Intrinsics.areEqual(((TrainingIdentifier)training.getId()).getRawValue(), trainingId.getRawValue())) {
        match = training;
        break;
      }
    }
    TrainingIdentifier trainingIdentifier;
    if (match == null) {
      trainingIdentifier = null;
    } else {
      trainingIdentifier = (TrainingIdentifier)match.getId();
    }
    // No match throws TrainingModuleException.NotFoundTraining instead of returning null, so an
    // empty list also throws.
    if (trainingIdentifier == null) {
      throw new TrainingModuleException.NotFoundTraining();
    }
    return trainingIdentifier;
  }

  public TrainingLookup(final TrainingId trainingId) {
    this.trainingId = trainingId;
  }
}
