/*
 * Hosts one quiz training item whose sub-items are shown as swipeable pages. onAttach injects
 * dependencies, registers the view model as a lifecycle observer and initializes it with the
 * session id and item descriptor from the arguments. The host context must also act as
 * SubItemCallback and PlaybackListener. The content view sends button clicks to the view model,
 * and onViewCreated lets view model LiveData drive the title, counters, blurred image, toolbar,
 * pages and timer. Start, stop and retry from the base class go to the view model's taskRegistry
 * and retryEvent, and retry and error events are passed back to the host.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.quiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import app.picasso.getDefaultPicasso
import app.picasso.transform.BlurTransformation
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.media.PlaybackListener
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import app.databinding.BaseZenveNorItemBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.TrainingFragment
import app.training.pause.PauseMode
import app.skit.quiz.training.QuizTrainingAdapter

import java.io.File
import app.zenvenor.quiz.listeners.ChoiceSelectedAction
import app.zenvenor.quiz.listeners.SubItemCallback
import app.zenvenor.quiz.listeners.SubItemContent

class ZenveNorTrainingItemQuizFragment : TrainingFragment(), SubItemContent {

    companion object {
        /**
         * Page index selected again whenever the sub-item count changes, i.e. the first page.
         */
        private const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: BaseZenveNorItemBinding
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ZenveNorTrainingItemQuizViewModel::class.java)
    }
    /**
     * Lazy, so the argument is first read in onAttach; a missing or wrong-typed value fails at
     * that point.
     */
    private val trainingSessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }
    private val trainingDescriptor by lazy {
        // Throws if the "trainingDescriptor" argument is missing instead of passing null to the
        // view model.
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<app.training.phrase.item.TrainingItemId>>("trainingDescriptor"))
    }
    /**
     * Passes this fragment as SubItemContent so choice selections come back through it; it is
     * first built in onCreateContentView, after the context is available.
     */
    private val adapter by lazy {
        QuizTrainingAdapter(
            requireContext(),
            ChoiceSelectedAction(this)
        )
    }
    private lateinit var screenTransition: SubItemCallback

    override val pauseMode: PauseMode get() = PauseMode.Normal

    override fun onCreateContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BaseZenveNorItemBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Data binding expressions in the layout read the view model, so they need a lifecycle
            // owner to follow its LiveData.
            lifecycleOwner = this@ZenveNorTrainingItemQuizFragment
            viewModel = this@ZenveNorTrainingItemQuizFragment.viewModel
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the page indicator in step with swipes as well as with programmatic
                    // page changes.
                    binding.pageControlView.selectPage(position)
                }
            })
            answerButton.setOnClickListener {
                this@ZenveNorTrainingItemQuizFragment.viewModel.onClickAnswer()
            }
            playSkitButton.setOnClickListener {
                this@ZenveNorTrainingItemQuizFragment.viewModel.onClickPlaySkit()
            }
        }
        return binding.root
    }

    /**
     * The retryEvent observer in onViewCreated turns this into onSubItemUnloaded on the host.
     */
    override fun onRetryTraining() {
        viewModel.retryEvent.emit()
    }

    override fun onStartTraining() {
        viewModel.taskRegistry.run()
    }

    override fun onStopTraining() {
        viewModel.taskRegistry.stop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also lands here, because a null application is not a
        // ContainerApplication.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // Must come before the view model is touched below, because the lazy viewModel needs the
        // injected viewModelFactory.
        application.getComponent(TrainingInjector::class.java)
            .injectZenveNorTrainingItemQuizFragment(this)
        lifecycle.addObserver(viewModel)
        // Throws ClassCastException if the host context does not implement SubItemCallback, or
        // PlaybackListener below.
        screenTransition = context as SubItemCallback
        viewModel.initializeWithArgs(
            trainingSessionId = trainingSessionId,
            trainingItemDescriptor = trainingDescriptor,
            mediaSleepController = context as PlaybackListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted screen state is handed to the injected error dialogs helper for display.
        viewModel.events.observeValue(viewLifecycleOwner) { screenState ->
            errorHandler.showResult(requireActivity(), screenState)
        }
        viewModel.quizStateLd.observeValue(viewLifecycleOwner) { quizState ->
            setTitle(quizState.title)
            setNumOfTrainings(quizState.numOfTrainings)
            setCurrentTrainingNo(quizState.currentTrainingNo)
        }
        // Values of titleLd are used as a local file path and loaded into the background image,
        // blurred and center-cropped.
        viewModel.titleLd.observeValue(viewLifecycleOwner) { path: String ->
            getDefaultPicasso().load(File(path))
                .fit()
                .centerCrop()
                .transform(BlurTransformation(requireContext()))
                .into(binding.imageView, null)
        }
        viewModel.instructionLd.observeValue(viewLifecycleOwner) { modelValue ->
            binding.toolbar.title = modelValue
        }
        viewModel.subItemCountLd.observeValue(viewLifecycleOwner) { modelValue ->
            binding.pageControlView.setNumOfPages(modelValue)
            binding.pageControlView.selectPage(DEFAULT_VALUE)
        }
        viewModel.subItemsLd.observeValue(viewLifecycleOwner) { modelValue ->
            adapter.listAdapter.submitList(modelValue, null)
        }
        // The duration sets up the timer once, and each later time value updates the remaining
        // time it shows.
        viewModel.durationLd.observeValue(viewLifecycleOwner, binding.timerView::setUp)
        viewModel.timeLd.observeValue(viewLifecycleOwner, binding.timerView::setRemain)
        viewModel.pageEvent.observeUnit(viewLifecycleOwner) {
            val current = binding.viewPager.currentItem
            val count = adapter.listAdapter.currentList.size
            // Example: with 3 pages and current 1, next is 2 and the pager moves on; on page 2,
            // next is 3, so nothing happens on the last page.
            val next = current + 1
            if (count > next) {
                binding.viewPager.setCurrentItem(next, true)
            }
        }
        // Observed with the fragment itself rather than viewLifecycleOwner, so these events reach
        // the host while the fragment lifecycle is active.
        viewModel.retryEvent.observeUnit(this) {
            screenTransition.onSubItemUnloaded(this)
        }
        viewModel.errorEvent.observeUnit(this) {
            screenTransition.onSubItemLoaded(this)
        }
    }
}
