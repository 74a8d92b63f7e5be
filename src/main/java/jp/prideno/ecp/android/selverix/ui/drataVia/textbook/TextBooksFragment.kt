/*
 * Shows a list of textbooks and switches between normal, empty and delete modes driven by the view
 * model's screen state. The fragment observes the view model's LiveData: list updates go to the
 * adapter, mode changes rewire the create button and toggle the delete and cancel menu items and
 * toolbar title, and session and dismiss events go to the parent fragment. Menu actions call back
 * into the view model. The menu can be inflated after the first state emission, so the menu
 * callbacks ask the view model to re-emit its state and the menu catches up.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.flavor.ErrorDialogs
import app.ui.binding.TextBooksBaseBinding
import app.ui.dratavia.textbook.OnCheckBoxClickFunction
import app.ui.dratavia.textbook.OnTextBookClickFunction
import app.ui.dratavia.textbook.TextBookListener
import app.ui.dratavia.textbook.TextBookListAdapter
import app.ui.dratavia.textbook.TextBookMode
import app.ui.dratavia.textbook.TextBookNavigator
import app.ui.dratavia.textbook.TextBooksRefreshListener
import app.ui.dratavia.textbook.TextBooksSelectListener
import app.ui.dratavia.textbook.TextBooksViewModelFactory
import app.ui.viewmodel.SelectorViewModel as TopToolbarActivityViewModel
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class TextBooksFragment : Hilt_TextBooksFragment(R.layout.fragment_text_books), TextBookNavigator {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var textBooksViewModelFactory: TextBooksViewModel.Factory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so toolbar state is shared with the host; lazy because
     * requireActivity throws before attach.
     */
    private val toolbarViewModel: TopToolbarActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopToolbarActivityViewModel::class.java)
    }

    val viewModel: TextBooksViewModel by viewModels {
        TextBooksViewModelFactory(this)
    }

    /**
     * Lazy so requireContext runs only once the view exists; both click handlers report to the
     * same view model.
     */
    private val adapter: TextBookListAdapter
            by lazy {
                TextBookListAdapter(
                    requireContext(),
                    OnTextBookClickFunction(viewModel),
                    OnCheckBoxClickFunction(viewModel),
                )
            }

    /**
     * The cast in onAttach throws if there is no parent fragment or it does not implement
     * TextBookListener.
     */
    private lateinit var screenTransition: TextBookListener

    /**
     * Stays null until onCreateOptionsMenu runs; until then updateMenuForState does nothing, not
     * even the toolbar title.
     */
    private var optionsMenu: Menu? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, the menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
        screenTransition = parentFragment as TextBookListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_text_books, menu)
        optionsMenu = menu
        // Re-emit the current screen state so the freshly inflated menu reflects it
        viewModel.emitScreenState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                screenTransition.onDialogDismissed(this)
                true
            }
            R.id.study_report__action_cancel -> {
                viewModel.clearSelection()
                true
            }
            R.id.study_report__action_delete -> {
                viewModel.openDeleteMode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The actionQueue observer first resets the title to the normal text, and emitScreenState
        // then overrides it, for example with the delete title in Delete mode.
        viewModel.actionQueue.emit()
        // Re-emit the screen state so the title matches the current mode
        viewModel.emitScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model watches the fragment lifecycle, not the view's; a second addObserver of
        // the same observer after view recreation is ignored by the registry.
        lifecycle.addObserver(viewModel)
        super.onViewCreated(view, savedInstanceState)
        val binding: TextBooksBaseBinding = TextBooksBaseBinding.bind(view)
        .also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.recyclerView.adapter = adapter
        }
        viewModel.textBooksLd.observeValue(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.screenStateLd.observeValue(viewLifecycleOwner) {
            // Example: in Delete mode, a tap on createButton goes to TextBooksRefreshListener, and
            // in the other three modes to TextBooksSelectListener.
            when (it) {
                TextBookMode.Normal,
                TextBookMode.NormalEmpty,
                TextBookMode.ErrorEmpty -> {
                    binding.createButton.setOnClickListener(TextBooksSelectListener(this))
                }
                TextBookMode.Delete -> {
                    binding.createButton.setOnClickListener(TextBooksRefreshListener(this))
                }
            }
            updateMenuForState(it)
        }
        // This event updates only the menu and title; the button listener is set only from
        // screenStateLd.
        viewModel.screenStateEvent.observeValue(viewLifecycleOwner) {
            updateMenuForState(it)
        }
        viewModel.actionQueue.observeUnit(viewLifecycleOwner) {
            toolbarViewModel.apply {
                setSelectedIndex(R.string.textbooks__title_normal)
                minutePicker.emit()
                weekPicker.emit()
                monthPicker.emit()
            }
        }
        viewModel.openSessionEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onSessionCreated(this, it)
        }
        viewModel.closeSessionEvent.observeValue(viewLifecycleOwner) {
            screenTransition.onSessionUpdated(this, it)
        }
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // Any message closes this screen through the parent's dismiss callback, the same path as
        // the home button.
        viewModel.messages.observeUnit(viewLifecycleOwner) {
           screenTransition.onDialogDismissed(this)
        }
    }

    /**
     * Example: Delete hides the delete item, shows cancel and sets the delete title. NormalEmpty
     * and ErrorEmpty hide both items. findItem results are null-checked, so a menu without those
     * ids is left unchanged.
     */
    private fun updateMenuForState(mode: TextBookMode) {
        optionsMenu?.run {
            when(mode) {
                TextBookMode.Normal -> {
                    findItem(R.id.study_report__action_delete)?.isVisible = true
                    findItem(R.id.study_report__action_cancel)?.isVisible = false
                    toolbarViewModel.setSelectedIndex(R.string.textbooks__title_normal)
                }
                TextBookMode.NormalEmpty, TextBookMode.ErrorEmpty -> {
                    findItem(R.id.study_report__action_delete)?.isVisible = false
                    findItem(R.id.study_report__action_cancel)?.isVisible = false
                    toolbarViewModel.setSelectedIndex(R.string.textbooks__title_normal)
                }
                TextBookMode.Delete -> {
                    findItem(R.id.study_report__action_delete)?.isVisible = false
                    findItem(R.id.study_report__action_cancel)?.isVisible = true
                    toolbarViewModel.setSelectedIndex(R.string.textbooks__title_delete)
                }
            }
        }
    }
}
