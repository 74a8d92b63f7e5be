/*
 * Shows a list of notes and passes user-facing outcomes on to the host activity. On attach, the
 * fragment is handed to the dependency component, which fills the injected fields. After that, the
 * view model is registered as a lifecycle observer and the host is taken as the navigation
 * listener. Once the view exists, the layout is bound to the view model and each view-model stream
 * is observed on the view lifecycle: the note list feeds the adapter, errors go to the dialog
 * helper, and the other events become calls on the listener.
 */
package jp.prideno.ecp.android.notification.ui.note

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.notification.api.NotificationScreens
import app.notification.databinding.NoteBinding
import note.list.NoteClickHandler
import note.list.NoteListAdapter
import note.list.NoteListItem
import note.list.NoteListListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class NoteFragment : Fragment(R.layout.fragment_note), NoteListItem {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    /**
     * Built on first access from the injected factory, so nothing may read it before the component
     * call in onAttach has set viewModelFactory.
     */
    val viewModel: NoteViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(NoteViewModel::class.java)
    }
    /**
     * Lazy because requireContext throws until the fragment is attached; it is first read when the
     * view is bound.
     */
    private val listAdapter: NoteListAdapter by lazy { NoteListAdapter(requireContext(), NoteClickHandler(viewModel)) }
    lateinit var screenTransition: NoteListListener

    override fun onAttach(context: Context) {
        // After the platform attach, the fragment is passed to showNote on the component looked up
        // from the application; if the application is not a ContainerApplication or the chain
        // yields null, a ClassCastException stops the attach.
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(NotificationScreens::class.java)
            ?.showNote(this) ?: throw ClassCastException("application must implement ContainerApplication")
        // Must follow the component call, since reading viewModel earlier would hit an
        // uninitialized factory; registering it lets the view model's ON_CREATE handler start the
        // initial load.
        lifecycle.addObserver(viewModel)
        // The host context must implement NoteListListener, otherwise this cast throws.
        screenTransition = context as NoteListListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NoteBinding.bind(view).apply {
            // Binding to the view lifecycle stops data-bound LiveData from updating a view that
            // has already been destroyed.
            lifecycleOwner = viewLifecycleOwner
            setNoteViewModel(viewModel)
            recyclerView.adapter = listAdapter
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        viewModel.messages.observeUnit(viewLifecycleOwner) {
            screenTransition.onNoteDeleteClick(this@NoteFragment)
        }

        viewModel.notesLd.observeValue(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }

        viewModel.transitionLd.observeValue(viewLifecycleOwner) {
            screenTransition.onNoteStatusChange(this@NoteFragment, it)
        }

        // The pair is split into the tracker and the tag handed on to the listener.
        viewModel.openLinkLd.observeValue(viewLifecycleOwner) { (tracker, tag) ->
            screenTransition.onNoteTitleClick(this, tracker, tag)
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
