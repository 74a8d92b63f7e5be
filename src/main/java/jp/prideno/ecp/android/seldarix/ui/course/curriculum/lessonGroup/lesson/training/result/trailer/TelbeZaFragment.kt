/*
 * Shows the trailer screen: it binds TelbeZaViewModel to the layout, loads the trailer image from
 * a file path and forwards button taps and ViewModel events to the host's ScreenTransition. Setup
 * depends on order. onAttach injects the factory, registers the ViewModel as a lifecycle observer
 * and hands it the descriptor from the fragment arguments, and onViewCreated then wires the
 * observers. Retry, back and the ViewModel's navigation event all close the host through the same
 * finish callback.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import app.picasso.getDefaultPicasso
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import app.training.injection.TrainingInjector
import app.databinding.TelbeZaBinding
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import app.telbeza.callbacks.TrailerView

/**
 * Presentation of trailer
 *
 */
class TelbeZaFragment : TrainingFragment(), TrailerView {

    /**
     * Dependency injection
     *
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shows ViewModel error messages against the host activity.
     */
    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Data binding variable and callbacks
     *
     */
    private lateinit var binding: TelbeZaBinding

    /**
     * Created on first access, so viewModelFactory must already be injected; onAttach injects
     * before touching viewModel. Scoped to this fragment, so it outlives view recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TelbeZaViewModel::class.java)
    }

    /**
     * Throws ClassCastException on first use if the host activity does not implement
     * ScreenTransition.
     */
    val screenTransition by lazy { activity as TelbeZaContract.ScreenTransition }


    /**
     * View arguments
     *
     */
    private val trainingDescriptor by lazy {
        // Throws if the argument is missing or not a Normal descriptor, because the cast is to a
        // non-null type.
        requireArguments().getParcelable<Parcelable>(
            TelbeZaActivity.TRAINING_DESCRIPTOR
        ) as TrainingDescriptorV2.Normal
    }

    override val pauseMode get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TelbeZaBinding.inflate(inflater, container, false)
        // Data-bound LiveData is observed against the view's lifecycle, so bindings stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Retry restarts nothing here; it finishes the host, the same as back.
        binding.retryButton.setOnClickListener {
            screenTransition.finish(this)
        }
        binding.nextButton.setOnClickListener {
            viewModel.onClickMoveToNextTraining()
        }
        return binding.root
    }

    /**
     * Uses the same finish path as the retry button.
     */
    fun onBackPressed() =
        screenTransition.finish(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(TrainingInjector::class.java)
            ?.injectTelbeZaFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // During onAttach the fragment lifecycle is still before CREATED, so the ViewModel
        // receives ON_CREATE later. The next line assigns trainingDescriptor before that event, so
        // an ON_CREATE handler can already read it.
        lifecycle.addObserver(viewModel)
        viewModel.trainingDescriptor = trainingDescriptor
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted value is treated as a local file path and loaded into the trailer image;
        // passing null as the callback means load results are not reported here.
        viewModel.sentenceLd.observeValue(this) { source ->
            getDefaultPicasso()
                .load(File(source))
                .into(binding.trailerImage, null)
        }
        viewModel.navigationEvent.observeUnit(this) {
            screenTransition.finish(this)
        }
        // A descriptor emitted by the ViewModel is handed to the host's onTrainingResume.
        viewModel.trainingLd.observeValue(this) { descriptor ->
            screenTransition.onTrainingResume(this, descriptor)
        }
        // requireActivity throws if the fragment is not attached to an activity when an error
        // message arrives.
        viewModel.events.observeValue(this) { message ->
            errorHandler.showResult(requireActivity() ,message)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
