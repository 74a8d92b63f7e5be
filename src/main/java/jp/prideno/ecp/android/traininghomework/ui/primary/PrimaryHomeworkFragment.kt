/*
 * Shows the current primary homework panel by binding the layout to PrimaryHomeworkViewModel and
 * turning the view model's events into actions outside the fragment. onAttach must run first. It
 * gets the navigator from the application's component, registers the view model for lifecycle
 * callbacks, and resolves two listeners: one from the host activity and one from the grandparent
 * fragment. onViewCreated then binds the view and routes error states to errorHandler, messages to
 * the activity's page selection, and navigation ids to the grandparent's item click.
 */
package jp.prideno.ecp.android.traininghomework.ui.primary

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.homework.navigation.HomeworkNavigator
import app.homework.binding.PrimaryHomeworkBaseBinding
import app.homework.detail.listener.HomeworkItemListener
import app.homework.detail.listener.HomeworkPageItem
import app.homework.detail.listener.PageSelectionListener
import app.homework.detail.listener.PrimaryHomeworkClickListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class PrimaryHomeworkFragment : Fragment(R.layout.fragment_primary_homework), HomeworkPageItem {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    lateinit var screenTransition: PageSelectionListener

    /**
     * The view model is created on first access, which happens in onAttach when it is added as a
     * lifecycle observer, so viewModelFactory must already be set by then.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrimaryHomeworkViewModel::class.java)
    }

    lateinit var moveToHomeworkTabDelegate: HomeworkItemListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // A null activity also fails this check and throws.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(HomeworkNavigator::class.java).navigateToPrimary(this)
        // The view model receives this fragment's lifecycle events, so its resume handler reloads
        // data each time the fragment resumes.
        lifecycle.addObserver(viewModel)
        screenTransition = context as PageSelectionListener
        // This throws unless the fragment sits two levels below a fragment that implements
        // HomeworkItemListener.
        moveToHomeworkTabDelegate = parentFragment?.parentFragment as HomeworkItemListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PrimaryHomeworkBaseBinding.bind(view).apply {
            // This ties the binding's LiveData updates to the view's lifecycle, so a destroyed
            // view stops receiving them.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PrimaryHomeworkFragment.viewModel
            rootLayout.setOnClickListener(
                PrimaryHomeworkClickListener(
                    this@PrimaryHomeworkFragment
                )
            )
        }

        with(viewModel) {
            // These observers use the view lifecycle, so they are removed with the view and
            // registered again when a new view is created.
            events.observeValue(viewLifecycleOwner) {
                errorHandler.showResult(requireActivity(), it)
            }
            messages.observeUnit(viewLifecycleOwner) {
                screenTransition.onPageSelected(this@PrimaryHomeworkFragment)
            }
            navigationEvents.observeValue(viewLifecycleOwner) {
                moveToHomeworkTabDelegate.onItemClick(
                    this@PrimaryHomeworkFragment,
                    it
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
