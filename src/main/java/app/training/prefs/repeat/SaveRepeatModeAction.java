/*
 * Saves the chosen repeat mode for one lesson type into the repository's shared-preferences store
 * when run as an RxJava Action.
 */
package app.training.prefs.repeat;

import android.content.SharedPreferences;

import app.prefs.PrefsStore;
import io.reactivex.rxjava3.functions.Action;
import lesson.type.LessonType;
import lesson.repeat.RepeatMode;

import java.util.Objects;

public final class SaveRepeatModeAction implements Action {
   public final LessonType $trainingConfigType;
   public final RepeatModeRepository owner;
   public final RepeatMode repeatMode;

   public SaveRepeatModeAction(RepeatModeRepository repository, LessonType trainingConfigType, RepeatMode repeatMode) {
      this.owner = repository;
      this.$trainingConfigType = trainingConfigType;
      this.repeatMode = repeatMode;
   }

   @Override
   public final void run() {
      RepeatModeRepository repository = this.owner;
      LessonType $trainingConfigType = this.$trainingConfigType;
      RepeatMode repeatMode = this.repeatMode;
      PrefsStore repeatModePreference = repository.preference;
      // Throws NullPointerException when the repository has no store, before the editor is opened.
      Objects.requireNonNull(repeatModePreference);
      SharedPreferences.Editor editor = repeatModePreference.openEditor();
      // Stores the enum ordinal under the prefix plus the lesson type's name. Inserting or
      // reordering RepeatMode constants changes which mode a saved number means; for example, 1 is
      // always the second declared constant.
      editor.putInt("repeatName" + $trainingConfigType.name(), repeatMode.ordinal());
      // apply updates memory at once and writes to disk in the background.
      editor.apply();
   }
}
