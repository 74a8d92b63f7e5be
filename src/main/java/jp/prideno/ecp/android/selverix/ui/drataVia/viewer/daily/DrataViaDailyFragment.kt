/*
 * Shows the report list for one day in a pager page, the day daysAgo days back as given in its
 * arguments. onViewCreated binds the layout to the page's view model. It turns each of that
 * model's events into a dialog, an animation or a navigation call on the grandparent fragment, and
 * it rebuilds the list on each uiState. The dialogs call back through onDismiss2 to submit the
 * report and through onDismissed to record that the animation was shown. Visibility follows the
 * activity-scoped SelectedPageViewModel, so only the selected page and its neighbours are drawn.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.flavor.ErrorDialogs
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.ui.binding.DrataViaDailyBinding
import app.dratavia.daily.model.CommentSaveHandler
import app.dratavia.daily.model.CurriculumClickHandler
import app.dratavia.daily.model.DailyReportAdapter
import app.dratavia.daily.model.DailyReportCallback
import app.dratavia.daily.model.DailyReportIdHandler
import app.dratavia.daily.model.DailyReportListener
import app.dratavia.daily.model.DrataViaDailyViewModelFactory
import app.dratavia.daily.model.ReportsState
import app.report.reportedAnimation.ReportedAnimationFile
import app.report.inputComment.InputCommentResultListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.common.SelectedPageViewModel
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport.ConfirmSaveDailyReportDialog
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.inputComment.InputCommentDialog
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.reportedAnimation.ReportedAnimationDialog
import jp.studysapurienglish.everyday.R
import kotlin.math.abs

@Keep
@AndroidEntryPoint
class DrataViaDailyFragment :
    Hilt_DrataViaDailyFragment(R.layout.fragment_study_report_daily),
    DailyReportCallback,
    ConfirmSaveDailyReportDialog.OnDismissListener2,
    ReportedAnimationDialog.OnDismissListener {

    /**
     * Assigned in onAttach and used by the navigation observers in onViewCreated.
     */
    lateinit var screenTransition: DailyReportListener
    @Inject lateinit var errorHandler: ErrorDialogs
    @Inject lateinit var viewModelFactory: DrataViaDailyViewModel.Action

    /**
     * Read once, on first use. requireArguments throws if the fragment was created without
     * arguments.
     */
    val daysAgo: Int by lazy { requireArguments().getInt(DAYS_AGO) }

    val viewModel: DrataViaDailyViewModel by viewModels {
        DrataViaDailyViewModelFactory(this)
    }

    /**
     * Scoped to the activity, so every fragment there that requests it this way shares one
     * instance and sees the same selected page.
     */
    private val selectedPageViewModel: SelectedPageViewModel by viewModels({ requireActivity() })

    // ------------------------------------------------------------------------------------|
    //  Lifecycle Fun
    // ------------------------------------------------------------------------------------|
    override fun onAttach(context: Context) {
        // The grandparent fragment must implement DailyReportListener. If it does not, or if there
        // is no grandparent, the cast below throws during attach.
        super.onAttach(context)
        // オプションメニュー出すのに必要、ここではなくても良いがonViewCreatedより前に書く必要
        // setHasOptionsMenuが呼ばれなかったら反映されない
        setHasOptionsMenu(true)

        // 親の親Fragmentに対してCallbackMethodを呼び出すためのListener
        screenTransition = parentFragment?.parentFragment as DailyReportListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ライフサイクル管理
        lifecycle.addObserver(viewModel)

        val binding = DrataViaDailyBinding.bind(view).apply {
            // Lets LiveData bound in the layout update the views while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DrataViaDailyFragment.viewModel
        }
        // エラー処理
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // 日報保存の確認
        viewModel.coachEvent.observeUnit(viewLifecycleOwner) {
            ConfirmSaveDailyReportDialog().show(childFragmentManager, "ConfirmSaveDailyReportDialog")
        }
        // レポートを拾ってきてコメント編集
        viewModel.toastMessage.observeValue(viewLifecycleOwner) {
            val callback = CommentSaveHandler(this)
            val dialog = InputCommentDialog().apply { arguments = bundleOf("Comment" to it) }
            // The listener is registered before showNow, so the dialog's result under this request
            // key reaches CommentSaveHandler. The observed text goes to the dialog under the key
            // "Comment".
            childFragmentManager.setFragmentResultListener(
                "request_key_input_comment_dialog",
                viewLifecycleOwner,
                InputCommentResultListener(callback)
            )
            dialog.showNow(childFragmentManager, "InputCommentDialog")
        }
        // 初回日報保存アニメーション
        viewModel.successEvent.observeUnit(viewLifecycleOwner) {
            ReportedAnimationDialog.showAnimation(this, ReportedAnimationFile.COACHING_USER_FIRST_REPORTED)
        }
        // 日報保存アニメーション
        viewModel.partialSuccessEvent.observeUnit(viewLifecycleOwner) {
            ReportedAnimationDialog.showAnimation(this, ReportedAnimationFile.COACHING_USER_REPORTED)
        }
        // 保存アニメーション
        viewModel.failureEvent.observeUnit(viewLifecycleOwner) {
            ReportedAnimationDialog.showAnimation(this, ReportedAnimationFile.NORMAL_USER_SAVED)
        }
        //日報詳細画面に遷移
        viewModel.curriculumSelection.observeValue(viewLifecycleOwner) { (dailyReportCard, position) ->
            screenTransition.onCurriculumSelected(this, dailyReportCard, position)
        }
        //　日報作成画面に遷移
        viewModel.newSession.observeValue(viewLifecycleOwner) {
            // 作成する日報のデータのみ渡して遷移
            screenTransition.onAddReport(this, it)
        }
        //　選択した日報を編集する日報作成画面に遷移
        viewModel.editSession.observeValue(viewLifecycleOwner) {
            // 編集対象の日報の日付を渡して遷移
            screenTransition.onEditReport(this, it)
        }
        // 再読み込み
        viewModel.pendingEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.onRefresh(this)
        }
        // uiStateをObserve
        viewModel.uiState.observeValue(viewLifecycleOwner) { items ->
            binding.recyclerView.apply {
                // A new adapter is built on every uiState. Its last callback posts the comment of
                // a ReportsState.All state, or an empty string for any other state, to
                // toastMessage, which opens the comment dialog above. The pendingEvent callback
                // ends in screenTransition.onRefresh.
                adapter = DailyReportAdapter(
                    context,
                    items,
                    CurriculumClickHandler(this@DrataViaDailyFragment),
                    DailyReportIdHandler(this@DrataViaDailyFragment),
                    { viewModel.startNewReport() },
                    { viewModel.checkUserProfile() },
                    { viewModel.pendingEvent.emit() },
                    { viewModel.toastMessage.postValue((items as? ReportsState.All)?.comment?.comment ?: "") }
                )
                layoutManager = LinearLayoutManager(context)
            }
        }

        // 選択中のページとその前後のページのみ表示する
        selectedPageViewModel.selectedPageLd.observeValue(viewLifecycleOwner) {
            // Example: with the page for 5 days ago selected, the pages for 4, 5 and 6 days ago
            // stay visible and the page for 7 is gone.
            if (abs(it.dailyPosition - daysAgo) <= 1) {
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        }

    }

    // ConfirmSaveDailyReportDialogをOKした際のCallback
    override fun onDismiss2(from: ConfirmSaveDailyReportDialog) {
        // Confirming the dialog is the step that submits the report.
        viewModel.submitReport()
    }

    // ReportedAnimationDialogを閉じた際のCallback
    override fun onDismissed(from: ReportedAnimationDialog) {
        val model = viewModel
        // The subscription belongs to the view model's disposable. A failure goes to the same
        // events observer that shows every other error.
        model.markAnimationShownUseCase.execute()
            .subscribeBy(
                onError = { model.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it)) },
                onComplete = {}
            )
            .addTo(model.compositeDisposable)
    }

    // ------------------------------------------------------------------------------------|
    //  Static Variables
    // ------------------------------------------------------------------------------------|
    companion object {
        /** daysAgoを受け取るBundleのKey */
        private const val DAYS_AGO = "DAYS_AGO"
        const val DEFAULT_INDEX = 0
    }
}
