/*
 * Runs the textbook registration screen by binding the layout to TextBookRegisterViewModel and
 * turning its LiveData events into UI work and calls to the parent fragment. The parent fragment
 * must implement TextBookRegisterCallbacks, because onAttach casts it and later observers call
 * back through it. Input listeners receive this fragment itself. The view model's outputs flow
 * back through observers registered in onViewCreated: the candidate list, keyboard and focus
 * changes, navigation, reset of the activity's pickers, and error display.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TextBookRegisterBinding
import app.dratavia.textbook.candidate.NameInputHandler
import app.dratavia.textbook.candidate.TextBookCandidateAdapter
import app.dratavia.textbook.candidate.TextBookCandidateEvent
import app.dratavia.textbook.candidate.TextBookFocusChangeListener
import app.dratavia.textbook.candidate.TextBookRegisterCallbacks
import app.dratavia.textbook.candidate.TextBookRegisterClickListener
import app.dratavia.textbook.candidate.TextBookRegisterViewModelFactory
import app.dratavia.textbook.candidate.TextBookTouchListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import app.ui.diff.DividerDecoration
import app.ui.viewmodel.SelectorViewModel
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

class TextBookRegisterFragment
    : Hilt_TextBookRegisterFragment(R.layout.fragment_text_book_register),
    TextBookCandidateEvent {

    lateinit var screenTransition: TextBookRegisterCallbacks

    @Inject
    lateinit var errorHandler: ErrorDialogs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textBookRegisterViewModelFactory: TextBookRegisterViewModel.Factory
    // Assigned in onAttach, before any menu or LiveData callback can use it; a parent that does
    // not implement the interface makes that cast throw ClassCastException.
    val viewModel: TextBookRegisterViewModel by viewModels { TextBookRegisterViewModelFactory(this) }
    // Scoped to the activity, so the selection and picker events set here reach the activity's
    // other screens; lazy because requireActivity only works once the fragment is attached.
    private val activityViewModel: SelectorViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SelectorViewModel::class.java)
    }

    fun hideKeyboard() {
        // Without a focused view there is no window token to pass, so nothing is hidden;
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown forced.
        if (requireActivity().currentFocus != null) {
            val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        screenTransition = parentFragment as TextBookRegisterCallbacks
    }

    // The toolbar up button closes the keyboard first, then reports this fragment as activated to
    // the parent; returning true consumes the click.
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                screenTransition.onItemActivated(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Every time the menu is prepared, the reset observer below runs, re-selecting this
        // screen's title and re-emitting the three activity pickers.
        viewModel.resetEvent.emit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's ON_CREATE handler runs on catch-up when it is added here, which starts
        // loading candidates.
        lifecycle.addObserver(viewModel)

        TextBookRegisterBinding.bind(view).apply {

            // Ties the binding's LiveData expressions to the view's lifecycle, so they stop when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setModel(viewModel)

            nameInput.onFocusChangeListener =
                TextBookFocusChangeListener(this@TextBookRegisterFragment)

            registerButton.setOnClickListener(
                TextBookRegisterClickListener(this@TextBookRegisterFragment))

            root.setOnTouchListener(
                TextBookTouchListener(this@TextBookRegisterFragment))
        }.run {
            viewModel.run {

                // Each emitted list builds a new adapter; NameInputHandler receives this fragment,
                // so taps on a candidate come back through TextBookCandidateEvent.
                textBookCandidates.observeValue(viewLifecycleOwner) { candidates ->
                    bookList.run {
                        adapter = TextBookCandidateAdapter(
                            context,
                            candidates,
                            NameInputHandler(
                                this@TextBookRegisterFragment
                            )
                        )
                        addItemDecoration(
                            DividerDecoration(
                                ContextCompat.getDrawable(context, R.drawable.shape__divider_light)
                            )
                        )
                        layoutManager = LinearLayoutManager(context)
                    }
                }

                // Hides the keyboard, then moves focus onto the root view so the name input loses
                // focus.
                focusRequest.observeUnit(viewLifecycleOwner) {
                    hideKeyboard()
                    root.rootView.requestFocus()
                }

                // One-shot event carrying the session id the parent needs to open the next screen.
                navigateToNextEvent.observeValue(viewLifecycleOwner) { sessionId ->
                    screenTransition.onItemSelected(this@TextBookRegisterFragment, sessionId)
                }

                // Observed with the fragment, not the view, as owner, so this observer stays
                // active until the fragment itself is destroyed.
                backEvent.observeUnit(this@TextBookRegisterFragment) {
                    screenTransition.onItemActivated(this@TextBookRegisterFragment)
                }

                resetEvent.observeUnit(viewLifecycleOwner) {
                    activityViewModel.setSelectedIndex(R.string.textbook_register__title)
                    activityViewModel.minutePicker.emit()
                    activityViewModel.weekPicker.emit()
                    activityViewModel.monthPicker.emit()
                }

                closeEvent.observeUnit(viewLifecycleOwner) {
                    screenTransition.onItemActivated(this@TextBookRegisterFragment)
                }

                // Screen states posted by the view model, such as the snackbar state from a failed
                // candidate load, are shown through the injected error dialogs.
                events.observeValue(viewLifecycleOwner) { state ->
                    errorHandler.showResult(requireActivity(), state)
                }
            }
        }
    }
}
