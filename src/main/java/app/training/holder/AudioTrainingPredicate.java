/*
 * Returns true for a training section content that is an Exercise with non-null settings and false
 * otherwise, as a stateless RxJava function shared through one static instance.
 */
package app.training.holder;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.exercise.common.Exercise;
import io.reactivex.rxjava3.functions.Function;

public final class AudioTrainingPredicate implements Function {
  public static final AudioTrainingPredicate INSTANCE;
  
  static {
    INSTANCE = new AudioTrainingPredicate();
  }

  @Override public final Object apply(final Object input) {
    final TrainingSectionContent trainingSectionContent = (TrainingSectionContent)input;
    Exercise exercise;
    if (trainingSectionContent instanceof Exercise) {
      exercise = (Exercise)trainingSectionContent;
    }
    else {
      exercise = null;
    }
    // Mirrors the test in AudioRecordOptional.
    return exercise != null && exercise.settings != null;
  }
}
