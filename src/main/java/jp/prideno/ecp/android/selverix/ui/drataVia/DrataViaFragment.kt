/*
 * Runs a report flow as a stack of child fragments in R.id.fragment_container, starting with the
 * viewer screen. Child screens call back through the listener interfaces this class implements.
 * Each forward step is one transaction: it adds the next screen under a ReportStep tag, removes
 * the current one and records a back-stack entry. Back steps pop one entry, or pop to a
 * NavigationSource-named entry to skip several screens at once. The host activity must implement
 * ReportNavigator and the parent fragment ReportListener. View-model events show error dialogs,
 * and view-model messages dismiss the report.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.ui.binding.DrataViaBinding
import app.selverix.dratavia.NavigationSource
import app.selverix.dratavia.ReportListener
import app.selverix.dratavia.ReportNavigator
import app.selverix.dratavia.ReportScreen
import app.selverix.dratavia.ReportStep
import app.report.textbook.TextBookReportCreateSessionId
import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputFragment
import app.selverix.dratavia.input.DrataViaInputListener
import app.selverix.dratavia.input.DrataViaInputScreen
import app.ui.dratavia.textbook.TextBookListener
import app.ui.dratavia.textbook.TextBookNavigator
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksFragment
import app.dratavia.textbook.candidate.TextBookCandidateEvent
import app.dratavia.textbook.candidate.TextBookRegisterCallbacks
import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.register.TextBookRegisterFragment
import app.dratavia.pager.PageEvent
import app.dratavia.pager.PageSelectionListener
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.DrataViaViewerFragment
import app.dratavia.daily.model.DailyReportCallback
import app.dratavia.daily.model.DailyReportListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.flavor.ErrorDialogs
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class DrataViaFragment :
    Hilt_DrataViaFragment(R.layout.fragment_study_report),
    ReportScreen,
    DailyReportListener,
    PageSelectionListener,
    DrataViaInputListener,
    TextBookListener, TextBookRegisterCallbacks {

    /**
     * Scoped to this fragment, so the same instance outlives configuration changes and is shared
     * by the data binding.
     */
    val viewModel: DrataViaViewModel by viewModels()

    /**
     * Both navigation fields are assigned in onAttach, and reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTransition: ReportNavigator
    lateinit var moveToHomeTabDelegate: ReportListener

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHasOptionsMenu(true)

        // The casts throw if the activity is not a ReportNavigator or the parent fragment is
        // missing or not a ReportListener.
        screenTransition = context as ReportNavigator
        moveToHomeTabDelegate = parentFragment as ReportListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LifecycleRegistry ignores adding the same observer twice, so re-running this when the
        // view is recreated adds no duplicate callbacks.
        lifecycle.addObserver(viewModel)
        DrataViaBinding.bind(view).run {
            // Using the view lifecycle stops the binding's LiveData updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DrataViaFragment.viewModel)
        }

        // After a restore, the FragmentManager re-creates the children itself, and adding here
        // again would stack a second viewer.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(R.id.fragment_container, DrataViaViewerFragment(), ReportStep.Viewer.name)
            }
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }

        // The message value is ignored and only its arrival matters: it makes the activity close
        // the report.
        viewModel.messages.observeUnit(viewLifecycleOwner) {
            screenTransition.onReportDismissed(this)
        }
    }

    override fun onEditReport(from: DailyReportCallback, sessionId: TextBookReportCreateSessionId) {
        val nameOfCurrentFragement: String = ReportStep.Viewer.name
        // Removing the viewer in the same transaction makes one back press undo both the add and
        // the remove, restoring the viewer.
        childFragmentManager.commit {
            add(
                    R.id.fragment_container,
                    TextBooksFragment().apply {
                        // Every child in this flow receives the session id under this same key.
                        arguments = bundleOf("TextBookReportCreateSessionId" to sessionId)
                    },
                    ReportStep.TextBookFirst.name
            )
            // フラグメントの切り替え対象だと思う(厳密にはreplaceとは違う)
            childFragmentManager.findFragmentByTag(nameOfCurrentFragement)?.let { remove(it) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Naming the entry FromViewerToSome lets onSaved pop back to the viewer in one step,
            // however many unnamed entries follow it.
            addToBackStack(NavigationSource.FromViewerToSome.name)
        }
    }

    /**
     * Opening a curriculum is handled by the activity, not by this child stack.
     */
    override fun onCurriculumSelected(from: DailyReportCallback, courseId: CourseId, curriculumId: CurriculumId) {
        screenTransition.onReportOpened(this, courseId, curriculumId)
    }

    /**
     * Goes from the viewer straight to the input screen, under the same named back-stack entry as
     * onEditReport.
     */
    override fun onAddReport(from: DailyReportCallback, reportCreateSessionId: TextBookReportCreateSessionId) {
        val nameOfCurrentFragement: String = ReportStep.Viewer.name
        childFragmentManager.commit {
            add(
                    R.id.fragment_container,
                    DrataViaInputFragment().apply {
                        arguments = bundleOf("TextBookReportCreateSessionId" to reportCreateSessionId)
                    },
                    ReportStep.InputDrataVia.name
            )
            childFragmentManager.findFragmentByTag(nameOfCurrentFragement)?.let { remove(it) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            addToBackStack(NavigationSource.FromViewerToSome.name)
        }
    }

    override fun onRefresh(from: DailyReportCallback) {
        moveToHomeTabDelegate.onReportClosed(this)
    }

    override fun onItemActivated(from: TextBookCandidateEvent) {
        childFragmentManager.popBackStackImmediate()
    }

    /**
     * Trace for an existing input screen: Input then TextBookSecond (entry
     * FromDrataViaInputToSome), then Register. Popping that name inclusively undoes both later
     * entries and restores Input. Otherwise, Register is swapped for a new Input under an unnamed
     * entry.
     */
    override fun onItemSelected(from: TextBookCandidateEvent, sessionId: TextBookReportCreateSessionId) {
        // 入力画面が既にあれば、そこまで戻る
        val alreadyReportExists = childFragmentManager.findFragmentByTag(ReportStep.InputDrataVia.name) != null

        if (alreadyReportExists) {
            // Unlike popBackStackImmediate, this pop is queued and runs after the current call
            // returns.
            childFragmentManager.popBackStack(
                    NavigationSource.FromDrataViaInputToSome.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            val nameOfCurrentFragement: String = ReportStep.RegisterTextBook.name
            childFragmentManager.commit {
                childFragmentManager.findFragmentByTag(nameOfCurrentFragement)?.let { remove(it) }
                add(
                        R.id.fragment_container,
                        DrataViaInputFragment().apply {
                            arguments = bundleOf("TextBookReportCreateSessionId" to sessionId)
                        },
                        ReportStep.InputDrataVia.name
                )
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                addToBackStack(null)
            }
        }
    }

    /**
     * Example: the stack holds FromViewerToSome then an unnamed entry, and the screen is Input. An
     * inclusive pop of the latest FromViewerToSome undoes both entries and shows the viewer again.
     */
    override fun onSaved(from: DrataViaInputScreen) {
        childFragmentManager.popBackStack(
                NavigationSource.FromViewerToSome.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onCancelled(from: DrataViaInputScreen) {
        childFragmentManager.popBackStackImmediate()
    }

    /**
     * The named entry lets the text-book screens return to this input screen through popBackStack,
     * keeping what the user entered.
     */
    override fun onSessionCreated(from: DrataViaInputScreen, sessionId: TextBookReportCreateSessionId) {
        val nameOfCurrentFragement: String = ReportStep.InputDrataVia.name
        childFragmentManager.commit {
            add(
                    R.id.fragment_container,
                    TextBooksFragment().apply {
                        arguments = bundleOf("TextBookReportCreateSessionId" to sessionId)
                    },
                    ReportStep.TextBookSecond.name
            )
            childFragmentManager.findFragmentByTag(nameOfCurrentFragement)?.let { remove(it) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            addToBackStack(NavigationSource.FromDrataViaInputToSome.name)
        }
    }

    /**
     * This overload is chosen by the TextBookNavigator parameter type. It is reached from the
     * text-book list, while the one above is reached from the input screen.
     */
    override fun onSessionCreated(from: TextBookNavigator, sessionId: TextBookReportCreateSessionId) {

        // The lookup also finds an input screen that is only held by the back stack after being
        // removed by onSessionCreated.
        val isDrataViaExisted = childFragmentManager.findFragmentByTag(ReportStep.InputDrataVia.name) != null

        if (isDrataViaExisted) {
            childFragmentManager.popBackStack(
                    NavigationSource.FromDrataViaInputToSome.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            // 最初の作成時
            val nameOfCurrentFragement: String = ReportStep.TextBookFirst.name
            childFragmentManager.commit {
                add(
                        R.id.fragment_container,
                        DrataViaInputFragment().apply {
                            arguments = bundleOf("TextBookReportCreateSessionId" to sessionId)
                        },
                        ReportStep.InputDrataVia.name
                )
                childFragmentManager.findFragmentByTag(nameOfCurrentFragement)?.let { remove(it) }
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                addToBackStack(null)
            }
        }
    }
    override fun onSessionUpdated(from: TextBookNavigator, sessionId: TextBookReportCreateSessionId) {
        // TextBookSecond takes priority when both tags resolve. If neither resolves, the register
        // screen is added without removing anything.
        val secondTextBookDialog = childFragmentManager.findFragmentByTag(ReportStep.TextBookSecond.name)

        val currentDialog = secondTextBookDialog ?: childFragmentManager.findFragmentByTag(
                ReportStep.TextBookFirst.name
        )

        childFragmentManager.commit {
            add(
                    R.id.fragment_container,
                    TextBookRegisterFragment().apply {
                        arguments = bundleOf("TextBookReportCreateSessionId" to sessionId)
                    },
                    ReportStep.RegisterTextBook.name
            )
            currentDialog?.let { remove(it) }
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            addToBackStack(null)
        }
    }
    /**
     * Pops only the last transaction, restoring whatever screen it removed.
     */
    override fun onDialogDismissed(from: TextBookNavigator) {
        childFragmentManager.popBackStackImmediate()
    }
    /**
     * Each page selection pops one entry, and nothing happens when the child back stack is empty.
     */
    override fun onPageSelected(from: PageEvent) {
        childFragmentManager.popBackStackImmediate()
    }
}
