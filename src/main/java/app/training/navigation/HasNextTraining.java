/*
 * Tells whether a training list has an entry after the one whose id equals the stored current
 * training id.
 */
package app.training.navigation;

import java.util.Iterator;
import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import kotlin.jvm.internal.Intrinsics;

public final class HasNextTraining implements io.reactivex.rxjava3.functions.Function {
  public final TrainingIdentifier currentTrainingId;

  @Override public final Object apply(final Object input) {
    final TrainingIdentifier currentTrainingId = this.currentTrainingId;
    final List trainings = (List)input;
    Intrinsics.checkNotNullParameter((Object)currentTrainingId, "$currentTrainingId");
    Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
    final Iterator iterator = trainings.iterator();
    // index ends as the position of the first matching id, or -1 when the loop runs out of items
    // without a match.
    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      if (Intrinsics.areEqual(((TrainingSectionContent)iterator.next()).getId(), currentTrainingId)) {
        break;
      }
      index++;
    }
    // Example: with three trainings and the match at index 1, 2 < 3 gives true; a match at index
    // 2, or no match at all, gives false.
    return index != -1 && index + 1 < trainings.size();
  }

  public HasNextTraining(final TrainingIdentifier currentTrainingId) {
    this.currentTrainingId = currentTrainingId;
  }
}
