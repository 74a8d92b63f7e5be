/*
 * Injection entry point that fills a TrainingResultActivity's dependencies;
 * TrainingResultActivityInjector calls it through the activity's generated component.
 */
package app.training.feedback.screen2;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultActivity;

public interface TrainingResultActivityComponent {
    void injectTrainingResultActivity(TrainingResultActivity trainingResultActivity);
}
