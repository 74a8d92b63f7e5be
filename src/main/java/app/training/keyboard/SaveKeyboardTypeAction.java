/*
 * Saves the chosen keyboard type for one lesson type into the repository's shared-preferences
 * store when run as an RxJava Action.
 */
package app.training.keyboard;

import android.content.SharedPreferences;

import app.prefs.PrefsStore;
import io.reactivex.rxjava3.functions.Action;
import lesson.type.LessonType;
import lesson.scope.FilterScope;

import java.util.Objects;

public final class SaveKeyboardTypeAction implements Action {
   public final LessonType $trainingConfigType;
   public final KeyboardTypeRepository owner;
   public final FilterScope keyboardType;

   public SaveKeyboardTypeAction(KeyboardTypeRepository repository, LessonType trainingConfigType, FilterScope keyboardType) {
      this.owner = repository;
      this.$trainingConfigType = trainingConfigType;
      this.keyboardType = keyboardType;
   }

   @Override
   public final void run() {
      KeyboardTypeRepository repository = this.owner;
      LessonType $trainingConfigType = this.$trainingConfigType;
      FilterScope keyboardType = this.keyboardType;
      PrefsStore  keyboardTypePreference = repository.preference;
      // Throws NullPointerException when the repository has no store, so nothing is written in
      // that case.
      Objects.requireNonNull(keyboardTypePreference);
      SharedPreferences.Editor  editor = keyboardTypePreference.openEditor();
      // Stores the FilterScope's getValue() number, not its name, under the prefix plus the lesson
      // type's enum name. Any reader must map that int back to a FilterScope.
      editor.putInt("keyboardTypeName" + $trainingConfigType.name(), keyboardType.getValue());
      // apply changes the in-memory preferences immediately and persists them asynchronously, with
      // no error signalled here.
      editor.apply();
   }
}
