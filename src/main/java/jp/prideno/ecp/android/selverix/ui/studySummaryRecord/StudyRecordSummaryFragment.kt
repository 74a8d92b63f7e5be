/*
 * Shows the study record summary screen, with data and events supplied by
 * StudyRecordSummaryViewModel. onAttach keeps the host activity as the screen transition target,
 * onResume reloads the summary, and onViewCreated binds the layout and subscribes to the view
 * model's event streams. Those events open the restore dialog or the continuous learning days
 * dialog, hand navigation to the host or show error results.
 */
package jp.prideno.ecp.android.selverix.ui.studySummaryRecord

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import jp.prideno.ecp.android.selverix.ui.continuous.ContinuousLearningDaysDialog
import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog

import jp.studysapurienglish.everyday.R

import app.ui.binding.StudyRecordSummaryBinding
import app.studyrecord.tutorial.*
import app.selverix.continuous.listeners.ContinuousLearningDaysView
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue

@AndroidEntryPoint
class StudyRecordSummaryFragment : Hilt_StudyRecordSummaryFragment(R.layout.fragment_study_record_summary),
    StudyRecordSummaryEvents,
    ContinuousLearningDaysDialog.ContinuousLearningDaysDialogListener {

    /**
     * viewModels() is lazy: the view model is created on first access and lives as long as this
     * fragment.
     */
    val viewModel: StudyRecordSummaryViewModel by viewModels()
    private lateinit var screenTransition: StudyRecordSummaryListener
    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StudyRecordSummaryListener; otherwise this cast throws
        // ClassCastException.
        screenTransition = context as StudyRecordSummaryListener
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the summary.
        viewModel.loadStudyRecordSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // The refresh subscription is held in compositeDisposable; errors go to
            // ErrorRetryHandler and items to RefreshAction.
            observeShouldRefreshUseCase.invoke()
                .subscribeBy(
                    onError = ErrorRetryHandler(this),
                    onNext = RefreshAction(this)
                ).addTo(compositeDisposable)
        }

        val binding = StudyRecordSummaryBinding.bind(view).apply {
            viewModel = this@StudyRecordSummaryFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            continuousStudyContainer.setOnClickListener(ContinueStudyClickListener(this@StudyRecordSummaryFragment))
        }

        // Observers use viewLifecycleOwner so they stop when the view is destroyed, even if the
        // fragment lives on.
        viewModel.restoreTrigger.observe(viewLifecycleOwner, LayoutReadyObserver(
            binding,
            this
        ))

        viewModel.screenshotEvent.observe(viewLifecycleOwner, RestoreTutorialObserver(this))

        // The message inserts the previous streak, e.g. wastedDays 12 reads as 12 days, and asks
        // whether to restore it; cancel and confirm both go back to the view model.
        viewModel.closeEvent.observeValue(viewLifecycleOwner) { wastedDays ->
            PrimaryDialog.show(
                this,
                title = "連続学習日数を復活",
                message = "前回の連続学習日数は${wastedDays}日でした。\n" +
                    "（本日すでに学習した場合は1日足されています。）\n" +
                    "この日数に復活してもよろしいですか？",
                onNegative = ClickCancelRestoreAction(viewModel),
                onPositive = RestoreAction(viewModel)
            )
        }

        viewModel.backEvent.observeUnit(viewLifecycleOwner) {
            // This fragment is passed as target so the dialog's callbacks, such as onViewAttached,
            // come back here.
            ContinuousLearningDaysDialog.newInstance(
                targetFragment = this,
                from = ContinuousLearningDaysDialog.From.Home
            )
        }

        viewModel.restoreEvent.observeUnit(viewLifecycleOwner) {
            // Navigation is left to the host, which is why screenTransition must be set in
            // onAttach first.
            screenTransition.onAction(this)
        }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
    }

    override fun onViewAttached(view: ContinuousLearningDaysView) {
        // only makes sure the view model is created
        viewModel
    }

    companion object {
        /** Read (and unused) by the screen's listeners. */
        const val defaultIndex = 0
    }
}
