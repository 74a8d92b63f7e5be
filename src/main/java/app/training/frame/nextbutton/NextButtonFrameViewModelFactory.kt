/*
 * Builds the next-button frame view model from the fragment's arguments and the application's
 * dependency component. The fragment must already have arguments and be attached to an activity
 * whose application is a ContainerApplication. The frame and training descriptors come from those
 * arguments. The collaborators come from AppComponent2 through its extension functions, together
 * with a main-thread scheduler.
 */
package app.training.frame.nextbutton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.di.AppComponent2
import app.di.createTrainingSessionInteractor
import app.di.getSessionItemResultRepository
import app.di.provideSubItemElapsedTimeRecorder
import app.di.provideTrainingDownloadRepository
import app.util.mainThreadScheduler
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import trainingsession.itemframe.provider.ItemFrameProvider
import app.course.feedback.frame.FrameDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameFragment
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class NextButtonFrameViewModelFactory(
    private val fragment: CaldenixTrainingNextButtonFrameFragment
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireArguments throws if the fragment has no arguments. The frame descriptor cast
        // fails with an exception when that entry is missing or has another type.
        val arguments = fragment.requireArguments()

        // Both descriptors are required arguments of the fragment
        val frameDescriptor = arguments.getSerializable("frameDescriptor") as FrameDescriptor
        // A missing training descriptor makes requireNotNull throw an IllegalArgumentException.
        // After this, the component lookup throws a ClassCastException if the application is not a
        // ContainerApplication or the component is not an AppComponent2.
        val trainingDescriptor = requireNotNull(arguments.getParcelable<TrainingDescriptorV2>("trainingDescriptor"))

        // The application's component
        val component = (fragment.requireActivity().application as ContainerApplication).getComponent(AppComponent::class.java) as AppComponent2

        // The ItemFrameProvider is created here for this view model alone, from three repositories
        // taken from the component.
        val viewModel = CaldenixTrainingNextButtonFrameViewModel(
            component.createTrainingSessionInteractor(),
            ItemFrameProvider(
                component.provideTrainingDownloadRepository(),
                component.getSessionItemResultRepository(),
                component.provideSubItemElapsedTimeRecorder()
            ),
            component.provideUploadManager(),
            component.myCategoryProvider(),
            component.provideApplicationTracker(),
            mainThreadScheduler(),
            trainingDescriptor,
            frameDescriptor
        )
        // This unchecked cast is only correct when T is
        // CaldenixTrainingNextButtonFrameViewModel or one of its supertypes.
        return viewModel as T
    }
}
