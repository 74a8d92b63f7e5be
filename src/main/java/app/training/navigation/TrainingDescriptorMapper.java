/*
 * Builds a normal training descriptor from a pair of training identifier and course, combining
 * them with the curriculum and lesson ids fixed at construction.
 */
package app.training.navigation;

import app.course.model2.Course;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingDescriptorMapper implements io.reactivex.rxjava3.functions.Function {
  public final CurriculumId curriculumId;
  
  public final LessonId lessonId;

  public TrainingDescriptorMapper(final CurriculumId curriculumId, final LessonId lessonId) {
    this.curriculumId = curriculumId;
    this.lessonId = lessonId;
  }

  @Override public final Object apply(final Object input) {
    final CurriculumId curriculumId = this.curriculumId;
    final LessonId lessonId = this.lessonId;
    final kotlin.Pair pair = (kotlin.Pair)input;
    Intrinsics.checkNotNullParameter((Object)curriculumId, "$curriculumId");
    Intrinsics.checkNotNullParameter((Object)lessonId, "$lessonId");
    // The pair must hold the TrainingIdentifier first and the Course second; any other types fail
    // the casts with ClassCastException.
    final TrainingIdentifier trainingIdentifier = (TrainingIdentifier)pair.getFirst();
    // Only the course id is taken from the Course; the lesson descriptor is of the FromHome kind,
    // built from the course id, curriculum id and lesson id in that order.
    final LessonDescriptor.FromHome home = new LessonDescriptor.FromHome(((Course)pair.getSecond()).getId(), curriculumId, lessonId);
    Intrinsics.checkNotNullExpressionValue(trainingIdentifier, "id");
    return new TrainingDescriptorV2.Normal(home, trainingIdentifier);
  }
}
