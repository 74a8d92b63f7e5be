package app.training.holder;

import app.curriculum.lessongroup.lesson.training.BrineRo;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.exercise.common.Exercise;
import b1.a.i.b.h;
import b1.a.i.d.j;
import b1.a.i.e.e.c.p;

public final class AudioRecordOptional implements j {
  public static final AudioRecordOptional INSTANCE;
  
  static {
    INSTANCE = new AudioRecordOptional();
  }

  /**
   * Same test as AudioTrainingPredicate: only an Exercise with non-null settings yields a source
   * wrapping those settings; everything else yields the shared e.f value.
   */
  @Override public final Object apply(final Object input) {
    final TrainingSectionContent trainingSectionContent = (TrainingSectionContent)input;
    h source = null;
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
        source = new p<>(settings);
      }
    }
    return source == null ? b1.a.i.e.e.c.e.f : source;
  }
}
