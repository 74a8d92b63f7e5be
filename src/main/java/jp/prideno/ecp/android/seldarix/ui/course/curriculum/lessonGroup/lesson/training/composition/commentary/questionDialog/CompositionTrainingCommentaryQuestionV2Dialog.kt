/*
 * Shows a dialog with the question and hints of one composition training item, loaded by a view
 * model that is scoped to the host activity. showDialog puts the training item descriptor into the
 * fragment arguments. onAttach injects the factory, registers the view model as an observer of
 * this dialog's lifecycle and hands it the descriptor. onViewCreated fills the question view from
 * question events, closes the dialog on the dismiss event, and passes sound button clicks to the
 * view model.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.composition.commentary.questionDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.base2.ActivityContextProvider
import app.exercise.common.ExerciseItemId
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import app.databinding.CommentaryQuestionBinding
import app.commentary.question.ShowHelpClickListener

class CompositionTrainingCommentaryQuestionV2Dialog : DialogFragment(), ActivityContextProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: CommentaryQuestionBinding

    /**
     * Both view models are resolved lazily from viewModelFactory, which is injected in onAttach,
     * so neither may be read before then. They are scoped to the activity, so they outlive this
     * dialog and are shared with anything else using the same activity.
     */
    private val topToolbarActivityViewModel: TopToolbarActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[TopToolbarActivityViewModel::class.java]
    }
    val viewModel: CompositionTrainingCommentaryQuestionV2ViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CompositionTrainingCommentaryQuestionV2ViewModel::class.java]
    }
    /**
     * requireNotNull throws IllegalArgumentException when the dialog was created without the
     * argument that showDialog sets.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<ExerciseItemId> by lazy {
        requireNotNull(
            arguments?.getParcelable<TrainingItemDescriptor<ExerciseItemId>>(
                TRAINING_DESCRIPTOR_EXTRA,
            ),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application !is ContainerApplication) throw ClassCastException("application must implement ContainerApplication")

        application.getComponent(TrainingInjector::class.java).injectCompositionTrainingCommentaryQuestionV2Dialog(this)

        // While in onAttach the lifecycle is still INITIALIZED, so adding the observer dispatches
        // no event yet. The descriptor set on the next line is therefore in place when ON_CREATE
        // calls refreshAll. Each new dialog overwrites the descriptor on the shared view model.
        lifecycle.addObserver(viewModel)
        viewModel.trainingItemDescriptor = trainingItemDescriptor
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog on the activity, with no content of its own; the view comes from
        // onCreateView.
        return Dialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so nothing is attached to a parent here.
        binding = CommentaryQuestionBinding.inflate(LayoutInflater.from(context)).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CompositionTrainingCommentaryQuestionV2Dialog.viewModel)
            // The help listener gets this dialog as its ActivityContextProvider.
            imageView.setOnClickListener(ShowHelpClickListener(this@CompositionTrainingCommentaryQuestionV2Dialog))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each posted model replaces the title, question items and hint items on the question
        // view.
        viewModel.questionEvent.observeValue(viewLifecycleOwner) { model ->
            binding.questionView.apply {
                setTitle(model.trainingTitle)
                setQuestionItems(model.questionItems)
                setHintItem(model.hintItems)
            }
        }
        viewModel.dismissEvent.observeUnit(viewLifecycleOwner) {
            dismiss()
        }

        binding.questionView.setOnSoundButtonClickedListener(viewModel::onClickSoundButton)
    }

    companion object {
        private const val TRAINING_DESCRIPTOR_EXTRA = "trainingDescriptor"

        const val DEFAULT_ID = 0

        /**
         * Uses the target fragment's childFragmentManager, so the dialog is managed by that
         * fragment rather than by the activity.
         */
        fun showDialog(targetFragment: Fragment, trainingItemDescriptor: TrainingItemDescriptor<ExerciseItemId>) {
            CompositionTrainingCommentaryQuestionV2Dialog()
                .apply {
                    arguments = Bundle().apply { putParcelable(TRAINING_DESCRIPTOR_EXTRA, trainingItemDescriptor) }
                }
                .show(targetFragment.childFragmentManager, "trainingCommentaryQuestionDialog")
        }
    }
}
