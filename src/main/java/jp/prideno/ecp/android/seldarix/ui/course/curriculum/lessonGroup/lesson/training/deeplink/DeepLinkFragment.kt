/*
 * Lesson-start view for a deep link. It builds a DeepLinkViewModel from its three string arguments
 * and wires it, itself, and the host activity, as ScreenTransition, into the injected
 * LessonStartPresenter. After the view exists, it asks the presenter to check the lesson download.
 * Pause, resume and detach are forwarded to the presenter. When a download is needed, the request
 * goes through a PauseHandler, which is marked paused in onPause and is retargeted and flushed in
 * onResume. The dialog's completion callback then starts the lesson.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.deeplink

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.lesson.start.DeepLinkViewModel
import app.lesson.start.LessonStartPresenter
import app.lesson.start.LessonStartView
import app.lesson.start.ScreenTransition
import app.ui.handler.DeferredHandler
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId
import app.curriculum.lessongroup.lesson.training.TrainingId
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import app.training.injection.TrainingInjector
import app.databinding.FrameHolderBinding
import jp.studysapurienglish.everyday.R

class DeepLinkFragment : Fragment(), LessonStartView {

    @Inject
    lateinit var presenter: LessonStartPresenter

    private lateinit var binding: FrameHolderBinding
    /**
     * Created with the fragment. Its target is a WeakReference that is set only in onResume.
     */
    private val pauseHandler = PauseHandler()

    override fun showProgress() {
        // binding is lateinit and assigned in onCreateView, so a progress call before the view
        // exists throws UninitializedPropertyAccessException.
        binding.resourceHolder.root.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.resourceHolder.root.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as ContainerApplication)
            .getComponent(TrainingInjector::class.java)
            .injectDeepLinkFragment(this)
        // A missing argument makes requireNotNull throw, so this fragment must be created with all
        // three ids, as DeepLinkActivity does.
        val viewModel = DeepLinkViewModel(
            curriculumId = CurriculumId(requireNotNull(arguments?.getString("curriculumId"))),
            lessonId = LessonId(requireNotNull(arguments?.getString("lessonId"))),
            trainingId = TrainingId(requireNotNull(arguments?.getString("trainingId")))
        )
        presenter.view = this
        // The host must implement ScreenTransition, or this cast throws ClassCastException.
        presenter.screenTransition = context as ScreenTransition
        presenter.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrameHolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Undoes the wiring done in onAttach.
        presenter.release()
        super.onDetach()
    }

    override fun onPause() {
        // The handler is flagged before the presenter pauses.
        pauseHandler.paused = true
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The old reference is cleared before it is replaced, so the handler only reaches the
        // current fragment. flush runs before presenter.resume.
        pauseHandler.target?.clear()
        pauseHandler.target = WeakReference(this)
        pauseHandler.flush()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding exists for any progress the presenter shows.
        presenter.checkLessonDownload()
    }

    override fun showLessonDownload(lessonId: LessonId) {
        // The dialog is not shown directly but posted through the handler with zero delay.
        // bundleOf accepting LessonId requires it to be Parcelable or Serializable, otherwise it
        // throws IllegalArgumentException.
        pauseHandler.sendMessageDelayed(
            Message.obtain().apply {
                data = bundleOf(PauseHandler.PAUSE_HANDLER_KEY_LESSON_ID to lessonId)
            },
            0
        )
    }

    // Holds the download dialog back while the fragment is paused
    private class PauseHandler : DeferredHandler<DeepLinkFragment>() {
        override fun onMessage(message: Message) {
            // If the fragment has been collected, the message is dropped and no dialog appears.
            val fragment = getTarget() ?: return
            val lessonId = message.data.get(PAUSE_HANDLER_KEY_LESSON_ID) as LessonId
            LessonDownloadDialog.Launcher.show(fragment, lessonId) {
                // The lesson starts only from the dialog's completion callback.
                fragment.presenter.startLesson()
            }
        }

        companion object {
            /**
             * Shared key between showLessonDownload, which writes it, and onMessage, which reads
             * it.
             */
            const val PAUSE_HANDLER_KEY_LESSON_ID = "pauseHandlerLessonId"
        }
    }
}
