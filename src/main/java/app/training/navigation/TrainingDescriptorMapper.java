package app.training.navigation;

import app.course.model2.Course;
import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import d1.n.c.j;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingDescriptorMapper implements b1.a.i.d.j {
  public final CurriculumId curriculumId;
  
  public final LessonId lessonId;

  public TrainingDescriptorMapper(final CurriculumId curriculumId, final LessonId lessonId) {
    this.curriculumId = curriculumId;
    this.lessonId = lessonId;
  }

  /**
   * The input must hold the training identifier in f and the Course in g; anything else fails the
   * casts with ClassCastException.
   */
  @Override public final Object apply(final Object input) {
    final CurriculumId curriculumId = this.curriculumId;
    final LessonId lessonId = this.lessonId;
    final d1.c pair = (d1.c)input;
    j.e((Object)curriculumId, "$curriculumId");
    j.e((Object)lessonId, "$lessonId");
    final TrainingIdentifier trainingIdentifier = (TrainingIdentifier)pair.f;
    // Only the course id comes from the input; curriculum and lesson ids are those given at
    // construction.
    final LessonDescriptor.FromHome home = new LessonDescriptor.FromHome(((Course)pair.g).id, curriculumId, lessonId);
    j.d(trainingIdentifier, "id");
    return new TrainingDescriptorV2.Normal(home, trainingIdentifier);
  }
}
