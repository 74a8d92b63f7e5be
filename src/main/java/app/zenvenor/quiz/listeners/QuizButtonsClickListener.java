/*
 * Replays the quiz audio from the beginning on a click. The controller from the view model is
 * rewound with seekToStart before play is called, so play starts from the rewound position.
 */
package app.zenvenor.quiz.listeners;

import android.view.View;

import zenvenor.playback.VoicePlaybackController;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz.ZenveNorTrainingItemQuizFragment;

  public final class QuizButtonsClickListener implements View.OnClickListener {
    public final ZenveNorTrainingItemQuizFragment fragment;

    public QuizButtonsClickListener(ZenveNorTrainingItemQuizFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
      VoicePlaybackController controller = fragment.getViewModel().getSeldaRixController();
      controller.seekToStart();
      controller.play();
    }
  }
