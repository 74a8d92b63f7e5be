/*
 * Narrows a TrainingSectionContent to SessionContent. When the content is any other kind, it
 * throws NotFoundTraining carrying the descriptor's string form.
 */
package app.training.document.dependencies;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import app.training.domain.training.session.SessionContent;

import io.reactivex.rxjava3.functions.Function;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class SessionCaster implements Function {
  public final TrainingDescriptorV2.Normal descriptor;

  @Override
  public final Object apply(Object obj) throws TrainingModuleException.NotFoundTraining {
    TrainingDescriptorV2.Normal normal = this.descriptor;
    TrainingSectionContent content = (TrainingSectionContent) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$descriptor");
    SessionContent session = null;
    // instanceof is false for null, so a null input leaves session null and also ends in the
    // exception below.
    if (content instanceof SessionContent) {
      session = (SessionContent) content;
    }
    if (session != null) {
      return session;
    }
    // The message is String.valueOf of the descriptor, so it shows the descriptor's toString
    // output.
    throw new TrainingModuleException.NotFoundTraining(String.valueOf(normal));
  }

  public SessionCaster(TrainingDescriptorV2.Normal normal) {
    this.descriptor = normal;
  }
}
