/*
 * Shows the self-assessment start screen (an icon and a start button) and connects it to an
 * injected IconPresenter. In onAttach the fragment injects the presenter from the application's
 * TrainingInjector component. It then gives the presenter itself as the view, the host activity as
 * the screen-transition listener, and the session id and descriptor from its arguments. The
 * presenter follows the fragment's lifecycle: onAttach, then onViewCreated, then onDetach. It
 * pushes the icon back through showIcon, which writes into the view binding.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.mileZa.sellfassesmentstart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentMileZaTrainingSelfAssessmentStartBinding
import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.icon.CurriculumIconViewModel
import app.training.presenter.IconPresenter
import app.training.presenter.IconViewListener
import app.training.presenter.SelfAssessmentStartView
import app.training.presenter.SelfAssessmentStartClickListener

class MileZaTrainingSelfAssessmentStartFragment : Fragment(), SelfAssessmentStartView {

    /**
     * Filled by the injection call in onAttach; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: IconPresenter
    /**
     * Set in onCreateView; showIcon depends on it, so the presenter must not call showIcon before
     * the view exists, which is why the presenter is only told in onViewCreated.
     */
    lateinit var binding: FragmentMileZaTrainingSelfAssessmentStartBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no activity yet, or if the application does not implement
        // ContainerApplication.
        val containerApplication = activity?.application as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication")
        val component = containerApplication.getComponent(TrainingInjector::class.java)
        // Must run before presenter.onAttach below, since that call reads the lateinit presenter
        // this step fills.
        component.injectMileZaTrainingSelfAssessmentStartFragment(this)

        // The host context must implement IconViewListener, as
        // MileZaTrainingSelfAssessmentStartActivity does. The arguments must carry both keys that
        // activity sets, or the cast or the null check throws.
        presenter.onAttach(
                view = this,
                screenTransition = context as IconViewListener,
                trainingSessionId = requireArguments().getSerializable("trainingSessionId") as TrainingSessionId,
                trainingDescriptor = requireArguments().getParcelable<TrainingDescriptorV2>("trainingDescriptor") ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMileZaTrainingSelfAssessmentStartBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.startButton.setOnClickListener(SelfAssessmentStartClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onDetach() {
        // The presenter is released before the fragment finishes detaching, mirroring the order
        // used in onAttach.
        presenter.onDetach()
        super.onDetach()
    }

    override fun showIcon(viewModel: CurriculumIconViewModel) {
        binding.iconView.setIconViewModel(viewModel)
    }

    companion object {
        const val initialValue = 0
    }
}
