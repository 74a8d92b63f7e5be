/*
 * Turns one training section content into a Maybe of its exercise settings, as a stateless RxJava
 * function shared through one static instance.
 */
package app.training.holder;

import app.curriculum.lessongroup.lesson.training.BrineRo;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.exercise.common.Exercise;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeJust;

public final class AudioRecordOptional implements Function {
  public static final AudioRecordOptional INSTANCE;
  
  static {
    INSTANCE = new AudioRecordOptional();
  }

  @Override public final Object apply(final Object input) {
    final TrainingSectionContent trainingSectionContent = (TrainingSectionContent)input;
    Maybe source = null;
    Exercise exercise;
    if (trainingSectionContent instanceof Exercise) {
      exercise = (Exercise)trainingSectionContent;
    }
    else {
      exercise = null;
    }
    if (exercise != null) {
      final BrineRo settings = exercise.settings;
      if (settings != null) {
        source = new MaybeJust<>(settings);
      }
    }
    // Non-Exercise content and an Exercise with null settings both leave source null, so they
    // share the single empty Maybe instead of failing.
    return source == null ? io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty.INSTANCE : source;
  }
}
