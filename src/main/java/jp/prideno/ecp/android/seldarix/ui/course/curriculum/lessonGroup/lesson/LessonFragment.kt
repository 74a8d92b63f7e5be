/*
 * Shows one lesson screen. In onAttach, the injected LessonNavigator gets this fragment as its
 * view, the host as screen transition, and the lesson descriptor from the arguments. It is then
 * asked to load the lesson on every onResume. The navigator answers through the LessonView
 * methods, chiefly showLessonViewModel, which fills the toolbar title, training list, summary and
 * previous/next buttons, while list taps flow back to the navigator. The navigator is detached in
 * onDetach, and binding exists only after onCreateView.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible

import com.squareup.picasso.Callback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.prideno.ecp.android.shared.ecp.view.dialog.PrimaryDialog
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.lesson.LessonDownloadDialog
import jp.studysapurienglish.everyday.R

import app.databinding.FragmentLessonBinding
import app.course.lesson.presenter.LessonNavigator
import app.course.lesson.presenter.LessonScreenTransition
import app.course.lesson.presenter.LessonView
import app.course.lesson.presenter.LessonViewModel
import app.course.lesson.presenter.NextLessonClickListener
import app.course.lesson.presenter.PreviousLessonClickListener
import app.lesson.listener.TrainingListAdapter
import app.section.list.StickyHeaderDecoration
import app.curriculum.lessongroup.lesson.LessonId
import app.picasso.PicassoSingleton

@AndroidEntryPoint
class LessonFragment : Hilt_LessonFragment(), LessonView {

  /**
   * Assigned in onCreateView, so any view callback arriving earlier fails on the uninitialized
   * lateinit property.
   */
  private lateinit var binding: FragmentLessonBinding

  @Inject
  lateinit var presenter: LessonNavigator
  /**
   * Holds the host context cast in onAttach, which throws ClassCastException if the host does not
   * implement ToolbarDelegate.
   */
  private lateinit var toolbarDelegate: ToolbarDelegate

  override fun showContent() {
    // The dialog appears only while resumed, so a call made while paused does nothing and is not
    // replayed later.
    if (isResumed) {
      PrimaryDialog.show(
        target = this,
        message = "\u5f15\u304d\u7d9a\u304d\u3054\u5229\u7528\u3044\u305f\u3060\u304d\u305f\u3044\u5834\u5408\u306f\u7ba1\u7406\u8005\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044",
        onPositive = {}
      )
    }
  }

  override fun showLessonViewModel(viewModel: LessonViewModel) {
    // This runs after every load, which happens on each resume, so the count check keeps a single
    // sticky header decoration instead of adding one per call.
    if (binding.trainingRecyclerView.itemDecorationCount == 0) {
      binding.trainingRecyclerView.addItemDecoration(StickyHeaderDecoration())

    }
    toolbarDelegate.setTitle(viewModel.title)

    binding.footerContainer.isVisible = true

    // A fresh adapter replaces the old one each call. Training rows go to trainingClick, the buy
    // text to imageClick, and external links pass their url to onTapTitle.
    binding.trainingRecyclerView.adapter = TrainingListAdapter(
      inflater = LayoutInflater.from(context),
      viewModels = viewModel.trainingAdapterItemViewModels,
      onClickTrainingListener = { trainingViewModel ->
        presenter.trainingClick(trainingViewModel)
      },
      onClickBuyTextItemListener = {
        presenter.imageClick()
      },
      onClickLessonExternalLinkListener = { url ->
        presenter.onTapTitle(url)
      }
    )
    // Null or empty text hides the view, and text is only assigned when visible, so a hidden view
    // keeps whatever text it had before.
    binding.summaryTextView.isVisible = !viewModel.lessonSummaryViewModel.text.isNullOrEmpty()
    if (binding.summaryTextView.isVisible) {
      binding.summaryTextView.text = viewModel.lessonSummaryViewModel.text
    }
    // The image and its gradation overlay share one visibility flag, and no load starts when the
    // image string is null or empty.
    val isBadgdeExists = !viewModel.lessonSummaryViewModel.image.isNullOrEmpty()
    binding.summaryImageView.isVisible = isBadgdeExists
    binding.summaryImageGradationView.isVisible = isBadgdeExists
    if (isBadgdeExists) {
      PicassoSingleton.getPicasso(requireContext())
        .load(viewModel.lessonSummaryViewModel.image)
        .into(binding.summaryImageView, object : Callback {
          // After a successful load, this calls showError on the presenter's view, which resets
          // the image height to WRAP_CONTENT.
          override fun onSuccess() {
            presenter.view.showError()
          }

          override fun onError(e: Exception) {
          }
        })
    }

    // ShowPrevious/NextButtons
    showPreviousNextButtons(viewModel.previousNextButtonViewModel)
  }

  override fun showError() {
    // Returns early unless the fragment is visible; the new params keep the current width but set
    // the height to wrap content.
    if (!this.isVisible) {
      return
    }
    binding.summaryImageView.layoutParams = ConstraintLayout.LayoutParams(
      /* width = */ binding.summaryImageView.layoutParams.width,
      /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun showProgress() {
    binding.progressbarBinding.root.isVisible = true
  }

  override fun hideProgress() {
    binding.progressbarBinding.root.isVisible = false
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws if the arguments are missing, if "lessonDescriptor" is absent, if it is not
    // LessonDescriptor.FromHome, or if the host is not a LessonScreenTransition.
    presenter.attach(
      view = this,
      screenTransition = context as LessonScreenTransition,
      lessonDescriptor = requireNotNull(
        requireArguments().getParcelable<Parcelable>("lessonDescriptor")
      ) as LessonDescriptor.FromHome
    )
    toolbarDelegate = context as ToolbarDelegate
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return FragmentLessonBinding.inflate(inflater, container, false)
      .also { binding = it }
      .root
  }

  override fun onDetach() {
    // Pairs with attach in onAttach.
    presenter.detach()
    super.onDetach()
  }

  override fun onResume() {
    super.onResume()
    // Because loading happens on every resume, returning to this screen reloads the lesson and
    // redraws it through showLessonViewModel.
    presenter.loadLesson()
  }

  override fun showPreviousNextButtons(viewModel: LessonViewModel.PreviousNextButtonViewModel) {
    // PreviousButton
    binding.preLessonContainer.isEnabled = viewModel.previousLessonButtonEnabled
    // One boolean drives both the enabled state and the arrow tint, primary when enabled and
    // disable otherwise; the listener is set either way.
    binding.preLessonArrowImageView.setColorFilter(getColor(
      requireContext(),
      if (viewModel.previousLessonButtonEnabled) R.color.primary else R.color.disable
    ))
    binding.preLessonContainer.setOnClickListener(PreviousLessonClickListener(this))

    // NextButton
    binding.nextLessonContainer.isEnabled = viewModel.nextLessonButtonEnabled
    binding.nextLessonArrowImageView.setColorFilter(getColor(
      requireContext(),
      if (viewModel.nextLessonButtonEnabled) R.color.primary else R.color.disable

    ))
    binding.nextLessonContainer.setOnClickListener(NextLessonClickListener(this))
  }

  override fun showEnrollment(lessonId: LessonId) {
    if (isResumed) {
      // Shown only while resumed. On a successful dismissal, the lesson id returned by the dialog,
      // not the one passed in, goes to lessonRefresh.
      LessonDownloadDialog.show(
        targetFragment = this,
        lessonId = lessonId,
        onDismissDialogWithSuccess = { resultLessonId ->
          presenter.lessonRefresh(
            lessonId = resultLessonId
          )
        }
      )
    }
  }

  private companion object {
    const val defaultPosition = 0
  }

  interface ToolbarDelegate {
    fun setTitle(title: String)
  }
}
