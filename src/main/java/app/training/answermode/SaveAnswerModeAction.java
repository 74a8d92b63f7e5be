/*
 * Saves the chosen answer mode for one lesson type into the repository's shared-preferences store
 * when run as an RxJava Action.
 */
package app.training.answermode;

import android.content.SharedPreferences;

import app.prefs.PrefsStore;
import io.reactivex.rxjava3.functions.Action;
import lesson.type.LessonType;
import lesson.skill.SkillType;

import java.util.Objects;

public final class SaveAnswerModeAction implements Action {
   public final LessonType $trainingConfigType;
   public final AnswerModeRepository owner;
   public final SkillType answerMode;

   public SaveAnswerModeAction(AnswerModeRepository owner, LessonType trainingConfigType, SkillType anchor) {
      this.owner = owner;
      this.$trainingConfigType = trainingConfigType;
      this.answerMode = anchor;
   }

   @Override
   public final void run() {
      AnswerModeRepository repository = this.owner;
      LessonType $trainingConfigType = this.$trainingConfigType;
      SkillType answerMode = this.answerMode;
      PrefsStore  answerModePreference = repository.preference;
      // Throws NullPointerException when the repository has no store, before anything is written.
      Objects.requireNonNull(answerModePreference);
      SharedPreferences.Editor editor = answerModePreference.openEditor();
      // The key is the prefix plus the lesson type's enum name, and the value is the mode's enum
      // name, so renaming either constant orphans saved entries.
      editor.putString("answerModeName" + $trainingConfigType.name(), answerMode.name());
      // apply updates the in-memory preferences at once and writes to disk in the background
      // without reporting failures.
      editor.apply();
   }
}
