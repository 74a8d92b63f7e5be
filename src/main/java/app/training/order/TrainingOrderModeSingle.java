/*
 * A Single source that, on each subscription, reads the stored order-mode number for one lesson
 * type and emits the matching OrderMode, or Normal when nothing matches.
 */
package app.training.order;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import lesson.type.LessonType;
import lesson.order.OrderMode;

public final class TrainingOrderModeSingle implements SingleOnSubscribe<OrderMode> {
   public final LessonType $trainingConfigType;
   public final TrainingOrderModeRepository controller;

   public TrainingOrderModeSingle(TrainingOrderModeRepository repository, LessonType trainingConfigType) {
      this.controller = repository;
      this.$trainingConfigType = trainingConfigType;
   }

   @Override
   public final void subscribe(SingleEmitter<OrderMode> emitter) {
      Object result = null;
      TrainingOrderModeRepository repository = this.controller;
      LessonType $trainingConfigType = this.$trainingConfigType;
      int order = repository.preference.getTrainingOrderMode($trainingConfigType);
      OrderMode[] orderModes = OrderMode.values();

      // Look up the mode whose value matches the stored one, falling back to Normal
      int index = 0;
      // Only the first two OrderMode constants are compared. Once index reaches 2, orderMode
      // becomes null. Example: a stored number equal to the second constant's value stops at index
      // 1 and emits that constant, while a number matching neither constant emits Normal.
      while(true) {
         OrderMode orderMode;
         if(index < 2) {
            orderMode = orderModes[index];
            if(orderMode.getValue() != order) {
               ++index;
               continue;
            }
         } else {
            orderMode = null;
         }

         if(orderMode != null) {
            result = orderMode;
         } else {
            result = OrderMode.Normal;
         }

         // Emits exactly once and returns, so the loop never runs past this point.
         emitter.onSuccess((OrderMode)result);
         return;
      }
   }
}
