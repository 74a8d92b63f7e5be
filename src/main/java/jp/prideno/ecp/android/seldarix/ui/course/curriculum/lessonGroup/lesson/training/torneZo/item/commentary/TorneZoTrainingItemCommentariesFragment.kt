/*
 * Shows the commentaries for one TorneZo training item as a list. In onAttach the fragment injects
 * its presenter and gives it this view, the host activity as ScreenTransition, and the session id
 * and item descriptor read from the arguments. onViewCreated then builds the play use case from
 * those presenter values and observes it on the presenter's UI scheduler, with subscriptions held
 * in the presenter's disposables until onDetach. showCommentaries is the CommentariesView callback
 * that fills the RecyclerView. onAttach must therefore run before onViewCreated, and newInstance
 * must have written the arguments that both lazies read.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.torneZo.item.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.databinding.FragmentTorneZoTrainingCommentariesBinding
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.composition.commentary.adapter.CommentaryAdapter
import tornezo.commentary.CommentariesPresenter
import tornezo.commentary.CommentariesView
import tornezo.commentary.CommentariesViewModel
import tornezo.commentary.CommentarySectionMapper
import tornezo.commentary.ErrorHandlingAction
import tornezo.commentary.ScreenTransition

class TorneZoTrainingItemCommentariesFragment : Fragment(), CommentariesView {
    @Inject
    lateinit var presenter: CommentariesPresenter

    /**
     * Read on first access. requireArguments throws if no bundle was set, and the non-null cast
     * fails if the key is absent.
     */
    private val trainingSessionIdLazy =
        lazy { requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id }

    /**
     * requireNotNull throws IllegalArgumentException when the descriptor is missing.
     */
    private val trainingItemDescriptorLazy =
        lazy { requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<DialogueItemId>>("trainingDescriptor")) }

    /**
     * Assigned only in onCreateView. A showCommentaries call before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTorneZoTrainingCommentariesBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application

        // A null activity also fails this check, so detached use ends in ClassCastException too.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // Injection must come before the presenter assignments below, or the lateinit presenter
        // would throw.
        application.getComponent(TrainingInjector::class.java).injectTorneZoTrainingItemCommentariesFragment(this)

        // The host activity must implement ScreenTransition, or this cast throws.
        val screenTransition = context as ScreenTransition
        val sessionId = trainingSessionIdLazy.value
        val descriptor = trainingItemDescriptorLazy.value

        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.stateStore = sessionId
        presenter.trainingItemDescriptor = descriptor
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTorneZoTrainingCommentariesBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDetach() {
        // Disposing the CompositeDisposable stops the running use case, and any disposable added
        // to it later is disposed at once.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.playTorneZoTrainingItemUseCaseFactory.create(
            presenter.stateStore,
            presenter.trainingItemDescriptor
        )
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                ErrorHandlingAction(presenter),
                CommentarySectionMapper(presenter)
            ).addTo(presenter.disposables)
    }

    override fun showCommentaries(commentaryViewModel: CommentariesViewModel) {
        // Each call builds a new adapter, which replaces any list shown before.
        binding.commentariesRecyclerView.adapter = CommentaryAdapter(
            inflater = LayoutInflater.from(context),
            sections = commentaryViewModel.commentarySections,
            showButtons = false,
            // Both callbacks do nothing on this screen.
            onClickSoundButtonListener = {},
            onClickShowQuestionListener = {}
        )
    }

    companion object {
        fun newInstance(
            trainingSessionId: TrainingSessionV2Id,
            trainingItemDescriptor: TrainingItemDescriptor<DialogueItemId>
        ): TorneZoTrainingItemCommentariesFragment = TorneZoTrainingItemCommentariesFragment().apply {
            // These keys must match the ones the lazies read in the fragment.
            arguments = android.os.Bundle().apply {
                putSerializable("trainingSessionId", trainingSessionId)
                putParcelable("trainingDescriptor", trainingItemDescriptor)
            }
        }
    }
}
