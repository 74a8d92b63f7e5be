/*
 * Shows the lessons of one homework curriculum and passes user actions on to the hosting activity.
 * onAttach wires dependencies, creates the view model and casts the host to its callback
 * interfaces. onViewCreated binds the view and observes the view model's LiveData, sending rows to
 * the adapter, the title to the toolbar, errors to a dialog, and lesson-open or download requests
 * onward.
 */
package jp.prideno.ecp.android.traininghomework.ui.lessons

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.homework.navigation.HomeworkNavigator
import app.homework.binding.HomeworkLessonListBindingImpl
import app.homework.lessons.HomeworkLessonListViewModelFactory
import app.homework.lessons.LessonClickHandler
import app.homework.lessons.LessonListActions
import app.homework.lessons.LessonListCallbacks
import app.homework.lessons.LessonOpenHandler
import app.homework.lessons.adapter.LessonListAdapter
import app.homework.training.TitleCallback
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.studysapurienglish.everyday.R

class HomeworkLessonListFragment :
    Fragment(R.layout.fragment_homework_lesson_list),
    LessonListCallbacks {

    companion object {
        const val DEFAULT_ARG: Int = 0
    }

    val viewModel by viewModels<HomeworkLessonListViewModel> {
        HomeworkLessonListViewModelFactory(this)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; one adapter is kept
     * and reused if the view is recreated.
     */
    private val lessonListAdapter by lazy {
        LessonListAdapter(requireContext(), LessonClickHandler(this))
    }

    @Inject
    lateinit var errorHandler: ErrorDialogs
    /**
     * These two fields are not injected: onAttach assigns both from the host context, so nothing
     * may read them before attach.
     */
    lateinit var screenTransition: LessonListActions
    lateinit var toolbarTitleDelegate: TitleCallback
    @Inject
    lateinit var viewModelCallbacks: HomeworkLessonListViewModel.Callbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hands this fragment to the navigator taken from the application's component; an
        // application that is not a ContainerApplication ends attach with a ClassCastException.
        val app = activity?.application
        if (app is ContainerApplication) {
            app.getComponent(HomeworkNavigator::class.java).navigateToLessonList(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // Registering before the fragment is created lets the view model's ON_CREATE handler start
        // the data load, and each new fragment instance triggers it again.
        lifecycle.addObserver(viewModel)

        // The host must implement both interfaces, or these casts throw.
        screenTransition = context as LessonListActions
        toolbarTitleDelegate = context as TitleCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = HomeworkLessonListBindingImpl(null, view)
        // Binding and observers use the view lifecycle, so updates stop when the view is destroyed
        // and are registered again with the next view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.recyclerView.adapter = lessonListAdapter

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            screenTransition.onHomeworkTapped(this)
        }
        viewModel.title.observeValue(viewLifecycleOwner, toolbarTitleDelegate::onTitleSelected)
        viewModel.lessonGroupItems.observeValue(viewLifecycleOwner, lessonListAdapter::submitList)
        viewModel.lessonOpened.observeValue(viewLifecycleOwner) {
            screenTransition.onLessonOpened(this, it)
        }
        viewModel.downloadRequests.observeValue(viewLifecycleOwner) {
            LessonDownloadDialog.Launcher.show(
                this,
                it,
                LessonOpenHandler(this@HomeworkLessonListFragment)
            )
        }
    }
}
