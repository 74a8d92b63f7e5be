/*
 * A Completable source that, on each subscription, writes the order mode's numeric value for one
 * lesson type through the repository's preference and then completes.
 */
package app.training.order;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import lesson.type.LessonType;
import lesson.order.OrderMode;

public final class SaveTrainingOrderModeAction implements CompletableOnSubscribe {
   public final TrainingOrderModeRepository controller;
   public final OrderMode trainingOrderMode;
   public final LessonType $trainingConfigType;

   public SaveTrainingOrderModeAction(TrainingOrderModeRepository repository, LessonType trainingConfigType, OrderMode trainingOrderMode) {
      this.controller = repository;
      this.$trainingConfigType = trainingConfigType;
      this.trainingOrderMode = trainingOrderMode;
   }

   @Override
   public final void subscribe(CompletableEmitter emitter) {
      TrainingOrderModeRepository repository = this.controller;
      LessonType $trainingConfigType = this.$trainingConfigType;
      OrderMode trainingOrderMode = this.trainingOrderMode;
      // The value is stored as getValue(), the same number TrainingOrderModeSingle compares
      // against when it reads the mode back.
      repository.preference.setTrainingOrderMode($trainingConfigType, trainingOrderMode.getValue());
      // Completion is signalled only after the setter has returned without throwing.
      emitter.onComplete();
   }
}
