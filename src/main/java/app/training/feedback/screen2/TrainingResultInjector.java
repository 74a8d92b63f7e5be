/*
 * Injection entry point that fills a TrainingResultFragment's dependencies.
 */
package app.training.feedback.screen2;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingResultFragment;

public interface TrainingResultInjector {
    void injectTrainingResultFragment(TrainingResultFragment trainingResultFragment);
}
