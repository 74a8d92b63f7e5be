/*
 * Shows the NormeMex home list. Dependencies are injected when the fragment is attached, and the
 * view model is created through the injected factory. The view model and a list adapter are bound
 * to the inflated layout. Adapter clicks write into view-model LiveData, and the fragment observes
 * the rebuilt items, error events and collection selections, forwarding them to the adapter, the
 * error dialogs and the host's screen transition.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.normemex.databinding.NormeMexLayoutBinding as FragmentNormeMexBinding
import app.normemex.view.NormeMexView
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.HomeAdapter as NormeMexAdapter
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.NormeMexListItem as ListItem
import jp.prideno.ecp.android.trainingautolistening.ui.home.observer.NormeMexScreen
import jp.prideno.ecp.android.trainingautolistening.ui.home.observer.ScreenTransition

class NormeMexFragment : Fragment(), NormeMexScreen {

    /**
     * Clicks only write to view-model LiveData. Tapping the header posts a copy with isExpand
     * flipped, so the view model rebuilds the list instead of the adapter changing it.
     */
    private val listAdapter = NormeMexAdapter(
        onClickNormeMex = {
            viewModel.selectedItem.value = it.copy(isExpand = !it.isExpand)
        },
        onClickAudioCollection = {
            viewModel.collectionSelectEvent.value = it
        }
    )
    lateinit var errorHandler: ErrorDialogs
    private lateinit var screenTransition: ScreenTransition
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is only set by injection in onAttach, so earlier access fails
     * on the uninitialized property.
     */
    private val viewModel: NormeMexViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NormeMexViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(NormeMexView::class.java).injectNormeMexFragment(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // This is the first access, which creates the view model, so it must follow injection;
        // registering it lets its ON_CREATE handler start loading.
        lifecycle.addObserver(viewModel)

        // The host activity must implement ScreenTransition, or this cast throws
        // ClassCastException.
        screenTransition = context as ScreenTransition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNormeMexBinding.inflate(inflater, container, false).apply {
            // Observation by the layout follows the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@NormeMexFragment.viewModel)
            recyclerView.adapter = listAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        viewModel.items.observeValue(viewLifecycleOwner) { newItems: List<ListItem> ->
            listAdapter.submitList(newItems, null)
        }
        viewModel.collectionSelectEvent.observeValue(viewLifecycleOwner) {
            // Navigation is delegated to the host captured in onAttach.
            screenTransition.openCollection(this, it)
        }
    }
}
