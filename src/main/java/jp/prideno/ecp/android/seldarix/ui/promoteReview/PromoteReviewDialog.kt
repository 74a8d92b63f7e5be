/*
 * Shows a dialog asking the user to review, with four clickable views that each get their own
 * listener. In onAttach the injected PromoteReviewPresenter receives this dialog and the target
 * fragment as its callback. The target fragment must implement PromoteReviewDialogListener, whose
 * three methods report the user's choice.
 */
package jp.prideno.ecp.android.seldarix.ui.promoteReview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.training.injection.TrainingInjector
import app.databinding.PromoteReviewBinding
import app.promote.review.dialog.PromoteReviewCloseClickListener
import app.promote.review.dialog.PromoteReviewDismissClickListener
import app.promote.review.dialog.PromoteReviewNeverAgainClickListener
import app.promote.review.dialog.PromoteReviewPresenter
import app.promote.review.dialog.PromoteReviewRatingClickListener
import app.promote.review.dialog.ReviewDialogContract
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * 高評価の促進ダイアログ
 */
class PromoteReviewDialog : AppCompatDialogFragment(), ReviewDialogContract {

  /**
   * Injected in onAttach; it must not be touched earlier.
   */
  @Inject
  lateinit var presenter: PromoteReviewPresenter

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (requireActivity().application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent<TrainingInjector>(TrainingInjector::class.java)
            .injectPromoteReviewDialog(this)
    // Throws if no target fragment was set or if it does not implement
    // PromoteReviewDialogListener.
    val callback = targetFragment as PromoteReviewDialogListener

    presenter.run {
      this.dialog = this@PromoteReviewDialog
      this.callback = callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A plain Dialog that uses the activity as its context; the content comes from onCreateView.
    return Dialog(requireActivity())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The layout is inflated straight into the dialog's container, and its root is returned.
    val binding = PromoteReviewBinding.inflate(inflater, container, true)

    binding.run {
      imageView.setOnClickListener(PromoteReviewDismissClickListener(this@PromoteReviewDialog))
      textView.setOnClickListener(PromoteReviewNeverAgainClickListener(this@PromoteReviewDialog))
      // This is the only listener that also receives the binding, giving it access to the dialog's
      // other views.
      secondButton.setOnClickListener(PromoteReviewRatingClickListener(this@PromoteReviewDialog, binding))
      firstButton.setOnClickListener(PromoteReviewCloseClickListener(this@PromoteReviewDialog))
    }

    return binding.root
  }

  override fun onDetach() {
    this@PromoteReviewDialog.presenter

    super.onDetach()
  }

  /**
   * リスナークラス
   */
  interface PromoteReviewDialogListener {
    /**
     * 今すぐレビューする
     */
    fun onRateNow(dialog: ReviewDialogContract)

    /**
     * 無視する
     */
    fun onRemindLater(dialog: ReviewDialogContract)

    /**
     * 二度と表示しない
     */
    fun onNoThanks(dialog: ReviewDialogContract)
  }

  companion object {
    const val INITIAL_VALUE: Int = 0
  }
}
