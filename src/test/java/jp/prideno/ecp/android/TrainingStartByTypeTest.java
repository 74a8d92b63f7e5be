/*
 * Checks that HomeworkTrainingActions.openTraining chooses the start activity from the training
 * id's type. A lecture id must lead to LectureNormalTrainingStartActivity and a spell id to
 * IxdeTroStartActivity, with the descriptor passed along intact. A bare activity stands behind an
 * ActivityContextProvider, so Robolectric records the intents it starts instead of launching them.
 * The recorded intents are then read back in order.
 */
package jp.prideno.ecp.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.course.model2.CourseId;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.homework.training.HomeworkTrainingActions;
import app.ui.base2.ActivityContextProvider;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lecture.start.LectureNormalTrainingStartActivity;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartActivity;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A started training opens the start screen of its type (startTrainingByType dispatches on the training id's type). */
@RunWith(RobolectricTestRunner.class)
public class TrainingStartByTypeTest {

    @Test
    public void startedTrainingOpensTheStartScreenOfItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both methods return the same activity, so whichever one openTraining uses, the started
        // intent is recorded on that activity's shadow.
        ActivityContextProvider from = new ActivityContextProvider() {
            @Override public Context requireContext() { return activity; }
            @Override public Activity requireActivity() { return activity; }
        };
        LessonDescriptor.FromHome lesson = new LessonDescriptor.FromHome(new CourseId("toeic"), new CurriculumId("curriculum-600"), new LessonId("lesson-1"));

        new HomeworkTrainingActions().openTraining(from, new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingTypeLecture("t-lecture")));
        Intent lecture = shadowOf(activity).getNextStartedActivity();
        assertEquals(LectureNormalTrainingStartActivity.class.getName(), lecture.getComponent().getClassName());
        // The descriptor travels as a Parcelable under "trainingDescriptor"; checking its id class
        // shows the concrete id type survives the intent.
        TrainingDescriptorV2.Normal passed = lecture.getParcelableExtra("trainingDescriptor");
        assertEquals(TrainingIdentifier.TrainingTypeLecture.class, passed.getTrainingId().getClass());

        // getNextStartedActivity removes each intent as it returns it, so this call sees only the
        // spell intent and not the lecture one consumed above.
        new HomeworkTrainingActions().openTraining(from, new TrainingDescriptorV2.Normal(lesson, new TrainingIdentifier.TrainingTypeSpell("t-spell")));
        assertEquals(IxdeTroStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
