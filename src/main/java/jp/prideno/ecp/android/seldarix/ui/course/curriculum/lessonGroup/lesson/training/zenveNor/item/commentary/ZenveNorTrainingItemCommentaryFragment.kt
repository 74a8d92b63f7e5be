/*
 * Defines how the skit-quiz commentary talks to its host and implements the fragment that shows
 * it. The host activity must implement both ZenveNorCommentaryListener and PlaybackListener,
 * because onAttach casts the context to each. The listener receives result, close and next-item
 * requests, while PlaybackListener is handed to the view model as mediaSleepController. The
 * fragment moves the session id and descriptor from its arguments into the view model and
 * registers the view model as a lifecycle observer. onViewCreated then turns the LiveData values
 * into a tabbed pager of sub items, toolbar values and host navigation, and the OK button calls
 * onClickNext.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSkitQuizTrainingItemCommentaryBinding
import app.zenvenor.commentary.subitem.ZenveNorCommentarySubItemAdapter
import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import app.training.injection.TrainingInjector
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.studysapurienglish.everyday.R
import jp.talrolor.client.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.CommentaryTabConfiguration

/** The commentary screen as its host sees it. */
interface ZenveNorCommentaryScreen

/** Navigation the host activity takes from the commentary. */
interface ZenveNorCommentaryListener {
    /**
     * Takes only a Normal descriptor together with the feedback to show.
     */
    fun showTrainingResult(
        from: ZenveNorCommentaryScreen,
        normalDescriptor: TrainingDescriptorV2.Normal,
        trainingFeedbackViewModel: TrainingFeedbackViewModel
    )

    /**
     * Called when the view model's stateHandler emits a non-null value.
     */
    fun closeCommentary(from: ZenveNorCommentaryScreen)

    /** Opens the next item of the same session. */
    fun showNextItem(trainingItemDescriptor: TrainingItemDescriptor<app.training.phrase.item.TrainingItemId>)
}

/**
 * Commentary of one skit-quiz item: one tab per sub item with its result, and voice playback.
 */
class ZenveNorTrainingItemCommentaryFragment : TrainingFragment(), ZenveNorCommentaryScreen {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * The host activity, cast in onAttach; a host that does not implement this interface throws
     * ClassCastException there.
     */
    lateinit var listener: ZenveNorCommentaryListener

    lateinit var binding: FragmentSkitQuizTrainingItemCommentaryBinding

    val viewModel: ZenveNorTrainingItemCommentaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ZenveNorTrainingItemCommentaryViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectZenveNorTrainingItemCommentaryFragment(this)
        listener = context as ZenveNorCommentaryListener

        // The session id arrives as a Serializable TrainingSessionV2Id; a missing argument makes
        // the cast throw.
        viewModel.trainingSessionId = requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
        // requireNotNull throws when the descriptor is missing; uncheckedCast takes its target
        // type from the property, so the item type is not checked here.
        viewModel.trainingItemDescriptor = uncheckedCast(requireNotNull(
            requireArguments().getParcelable<TrainingItemDescriptor<*>>("trainingDescriptor")
        ))
        // Throws ClassCastException if the host does not implement PlaybackListener.
        viewModel.mediaSleepController = context as PlaybackListener
        // The view model loads on ON_CREATE and follows pause/resume.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skit_quiz_training_item_commentary, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onPauseTraining() {
        viewModel.onPause()
    }

    override fun onResumeTraining() {
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(this) {
            it ?: return@observe
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.headerLd.observe(this) { value ->
            val model = value ?: return@observe
            setTitle(model.title)
            setNumOfTrainings(model.numOfTrainings)
            setCurrentTrainingNo(model.currentTrainingNo)
        }
        // Each new item list gets a new adapter and a newly attached TabLayoutMediator, with one
        // tab per item built by CommentaryTabConfiguration.
        viewModel.itemsLd.observe(this) { value ->
            val items = value ?: return@observe
            binding.viewPager.adapter = ZenveNorCommentarySubItemAdapter(layoutInflater, items)
            TabLayoutMediator(binding.tabLayout, binding.viewPager,
                CommentaryTabConfiguration(layoutInflater, items, this)).attach()
        }
        viewModel.resultLd.observe(this) { value ->
            val (descriptor, feedback) = value ?: return@observe
            listener.showTrainingResult(this, descriptor, feedback)
        }
        viewModel.stateHandler.observe(this) {
            it ?: return@observe
            listener.closeCommentary(this)
        }
        // Unlike the other two host calls, showNextItem is not passed this screen.
        viewModel.nextItemLd.observe(this) { value ->
            listener.showNextItem(value ?: return@observe)
        }
        // The OK button only informs the view model; the navigation that follows comes back
        // through the observers above.
        binding.okButton.setOnClickListener { viewModel.onClickNext() }
    }

    /**
     * With T erased this cast never fails at runtime; a value of the wrong type fails later, where
     * it is used as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T
}
