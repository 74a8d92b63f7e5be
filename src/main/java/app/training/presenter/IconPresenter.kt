/*
 * Shows the flavor's curriculum icon on a self-assessment start screen. onAttach keeps the view
 * and the listener. onViewCreated builds the icon model with CurriculumIconMapper from a null icon
 * URL and the flavor that the ModelProvider returns. onDetach clears the disposables and drops
 * both references.
 */
package app.training.presenter

import app.flavor.ModelProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import t.a.a.a.b2.h.b.b.curriculumicon.CurriculumIconMapper

class IconPresenter(
        private val appFlavorProvider: ModelProvider) {

    @JvmField var view: SelfAssessmentStartView? = null
    @JvmField var listener: IconViewListener? = null
    private val compositeDisposable = CompositeDisposable()

    fun onAttach(view: SelfAssessmentStartView, screenTransition: IconViewListener,
                 trainingSessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2) {
        this.view = view
        this.listener = screenTransition
    }

    // The icon is the flavor's own: no curriculum icon name is at hand here.
    fun onViewCreated() {
        // Does nothing when no view is attached, whether before onAttach or after onDetach.
        view?.showIcon(CurriculumIconMapper.create(null, appFlavorProvider.get()))
    }

    fun onDetach() {
        compositeDisposable.clear()
        view = null
        listener = null
    }
}
