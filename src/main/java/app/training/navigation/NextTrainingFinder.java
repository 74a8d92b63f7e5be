/*
 * Returns the training section content that follows the one whose id equals the stored current
 * training id, and throws TrainingModuleException.NotFoundTraining instead of returning null.
 */
package app.training.navigation;

import java.util.Iterator;
import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;

public final class NextTrainingFinder implements io.reactivex.rxjava3.functions.Function {
  public final TrainingIdentifier currentTrainingId;

  @Override public final Object apply(final Object input) throws TrainingModuleException.NotFoundTraining {
    final TrainingIdentifier currentTrainingId = this.currentTrainingId;
    final List<TrainingSectionContent> trainings = (List<TrainingSectionContent>)input;
    Intrinsics.checkNotNullParameter((Object)currentTrainingId, "$currentTrainingId");
    Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
    final Iterator<TrainingSectionContent> iterator = trainings.iterator();
    // Same scan as HasNextTraining: index becomes the first matching position, or -1 when no item
    // matches.
    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      if (Intrinsics.areEqual(iterator.next().getId(), currentTrainingId)) {
        break;
      }
      index++;
    }
    // An unknown current id fails here, before any neighbour lookup.
    if (index == -1) {
      throw new TrainingModuleException.NotFoundTraining();
    }
    // getOrNull returns null past the end, so the last training has no successor and also raises
    // NotFoundTraining; with four trainings, a match at index 3 asks for index 4 and fails.
    final TrainingSectionContent trainingSectionContent = CollectionsKt.getOrNull(trainings, index + 1);
    if (trainingSectionContent != null) {
      return trainingSectionContent;
    }
    throw new TrainingModuleException.NotFoundTraining();
  }

  public NextTrainingFinder(final TrainingIdentifier currentTrainingId) {
    this.currentTrainingId = currentTrainingId;
  }
}
