/*
 * A Completable source that, on each subscription, stores a ChoiceMode for one lesson type through
 * the repository's preference and then completes.
 */
package app.training.spell;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import lesson.type.LessonType;
import lesson.choice.ChoiceMode;

public final class SaveIxdeTroTypeAction implements CompletableOnSubscribe {
   public final LessonType $trainingConfigType;
   public final ChoiceMode ixdeTroType;
   public final IxdeTroTypeRepository controller;

   public SaveIxdeTroTypeAction(IxdeTroTypeRepository repository, LessonType trainingConfigType, ChoiceMode ixdeTroType) {
      this.controller = repository;
      this.$trainingConfigType = trainingConfigType;
      this.ixdeTroType = ixdeTroType;
   }

   @Override
   public final void subscribe(CompletableEmitter emitter) {
      IxdeTroTypeRepository repository = this.controller;
      LessonType $trainingConfigType = this.$trainingConfigType;
      ChoiceMode ixdeTroType = this.ixdeTroType;
      // The read side, IxdeTroTypeSingle, uses this same preference getter with the same lesson
      // type.
      repository.getIxdeTroTypePreference().setIxdeTroType($trainingConfigType, ixdeTroType);
      // Completion follows only a setter that returned without throwing.
      emitter.onComplete();
   }
}
