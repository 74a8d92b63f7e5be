/*
 * A Single source that, at subscription time, reads the saved ChoiceMode for one lesson type from
 * the repository's preference and emits it.
 */
package app.training.spell;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import lesson.type.LessonType;
import lesson.choice.ChoiceMode;

public final class IxdeTroTypeSingle implements SingleOnSubscribe<ChoiceMode> {
   public final LessonType $trainingConfigType;
   public final IxdeTroTypeRepository controller;

   public IxdeTroTypeSingle(IxdeTroTypeRepository repository, LessonType trainingConfigType) {
      this.controller = repository;
      this.$trainingConfigType = trainingConfigType;
   }

   @Override
   public final void subscribe(SingleEmitter<ChoiceMode> emitter) {
      IxdeTroTypeRepository repository = this.controller;
      LessonType $trainingConfigType = this.$trainingConfigType;
      ChoiceMode ixdeTroType = repository.getIxdeTroTypePreference().getIxdeTroType($trainingConfigType);
      // In RxJava 3, a null passed to onSuccess is turned into a NullPointerException error, so a
      // missing value reaches subscribers as a failure rather than a null.
      emitter.onSuccess(ixdeTroType);
   }
}
