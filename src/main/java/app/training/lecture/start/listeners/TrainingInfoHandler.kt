/*
 * Turns a loaded training into the start-screen model. It first stores the first item's id in
 * shared state for SessionIdHandler, then builds TrainingStartModel from the same object viewed as
 * section content.
 */
package app.training.lecture.start.listeners

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.training.start.TrainingStart
import app.training.start.howtomovie.TrainingStartHowToMovieModel
import app.training.start.model.TrainingStartModel
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper
import app.tutorial.movie.TutorialMovieProvider
import lecture.LectureTraining

class TrainingInfoHandler(private val state: SeldaRixState) :
        (TrainingStart<*>) -> Unit {
    override fun invoke(training: TrainingStart<*>) {
        // Needs a LectureTraining with at least one item; otherwise a ClassCastException or
        // IndexOutOfBoundsException is thrown and the view is not updated.
        state.startId = (training.training as LectureTraining).getItems()[0].id
        // The item count is the list size, so a training with 5 items shows 5.
        state.view.showTrainingInfo(
                (training.training as TrainingSectionContent<*>).let { content ->
                    TrainingStartModel(
                            content.name,
                            content.description,
                            content.getItems().size,
                            curriculumIconViewModel = CurriculumIconMapper.create(
                                    training.curriculum.iconUrl,
                                    state.appFlavorProvider.get()),
                            howToMovieModel = (content as? TutorialMovieProvider)
                                    ?.movie
                                    ?.let {
                                        // Built only when the content implements
                                        // TutorialMovieProvider and has a movie; otherwise
                                        // howToMovieModel is null.
                                        TrainingStartHowToMovieModel(
                                                it
                                                        .movieReferenceId,
                                                it.title)
                                    }
                    )
                })
    }
}
