/*
 * Shows a tutorial dialog whose balloon is placed relative to a rectangle the caller passes in.
 * show() builds it with a target fragment and arguments holding targetRect and tutorialType.
 * onAttach injects the presenter and registers the dialog on it, and onDetach removes it.
 * onViewCreated binds the layout, wires tap and back-key closing, and puts off balloon placement
 * until layout is done. dismiss() reports to the target fragment, which must implement
 * OnDismissListener.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.item.result.tutorial

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.DialogIxdeTroResultTutorialBinding
import app.spell.result.tutorial.listeners.ResultTutorialBackKeyListener
import app.spell.result.tutorial.listeners.ResultTutorialCloseClickListener
import app.spell.result.tutorial.listeners.TutorialBalloonPositioner
import app.spell.result.tutorial.listeners.TutorialDialogHolder
import app.spell.result.tutorial.listeners.TutorialDialogView
import app.spell.result.tutorial.listeners.TutorialVariant
import app.training.injection.TrainingInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class IxdeTroResultTutorialDialog :
    DialogFragment(R.layout.dialog_spell_training_result_tutorial), TutorialDialogView {
  /**
   * The cast happens on first use, so a target fragment that lacks OnDismissListener throws
   * ClassCastException only when dismiss runs.
   */
  private val dismissListener: OnDismissListener by lazy {
    targetFragment as OnDismissListener
  }

  /**
   * requireNotNull throws IllegalArgumentException if the arguments lack the "targetRect" entry
   * that show() puts in.
   */
  private val targetRect by lazy {
    requireNotNull(arguments?.getParcelable<Rect>("targetRect"))
  }

  /**
   * requireArguments throws IllegalStateException when there are no arguments.
   */
  private val tutorialType by lazy {
    requireArguments().getSerializable("tutorialType") as TutorialVariant
  }

  @Inject
  lateinit var presenter: TutorialDialogHolder

  private lateinit var binding: DialogIxdeTroResultTutorialBinding

  /**
   * super.dismiss runs first, and then the listener is told.
   */
  override fun dismiss() {
    super.dismiss()
    dismissListener.onDismiss(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The presenter assignment below depends on this injection. Without a ContainerApplication,
    // attach fails before the lateinit presenter is ever read.
    val app = activity?.application
    if (app is ContainerApplication) {
      val injector: TrainingInjector = app.getComponent(TrainingInjector::class.java)
      injector.injectIxdeTroResultTutorialDialog(this)
    } else {
      throw ClassCastException("application must implement ContainerApplication")
    }
    presenter.tutorialDialog = this
  }

  override fun onDetach() {
    // The dialog is unregistered before detaching, so the presenter does not keep a reference to a
    // detached dialog.
    presenter.tutorialDialog = null
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = DialogIxdeTroResultTutorialBinding.bind(view).apply {
      container.setOnClickListener(ResultTutorialCloseClickListener(this@IxdeTroResultTutorialDialog))
      // The mask takes every touch (TutorialView.onTouchEvent), so a tap on it closes the tutorial as the container does.
      tutorialView.setOnClickListener { container.performClick() }
      root.setOnKeyListener(ResultTutorialBackKeyListener(this@IxdeTroResultTutorialDialog))
      titleTextView.setText(tutorialType.captionResId)
      descriptionTextView.setText(tutorialType.descriptionResId)
    }

    binding.run {
      // Runs once before the next draw, when the views have been laid out
      OneShotPreDrawListener.add(
          balloonLayout,
          TutorialBalloonPositioner(balloonLayout, container, this@IxdeTroResultTutorialDialog, balloonLayout, tutorialView))
    }
  }

  interface OnDismissListener {
    fun onDismiss(dialog: IxdeTroResultTutorialDialog)
  }

  companion object {
    private const val defaultRequestCode = 0

    /**
     * Static accessor for the target area passed in the arguments.
     */
    @JvmStatic
    fun targetRectOf(dialog: IxdeTroResultTutorialDialog): Rect {
      return dialog.targetRect
    }

    @JvmStatic
    fun show(targetFragment: Fragment, tutorialType: TutorialVariant, targetRect: Rect) {
      IxdeTroResultTutorialDialog().apply {
        // dismissListener later casts this target fragment to OnDismissListener.
        setTargetFragment(targetFragment, defaultRequestCode)
        // These keys must match the ones read by targetRect and tutorialType. tutorialType is read
        // back with getSerializable.
        arguments = bundleOf(
            "targetRect" to targetRect,
            "tutorialType" to tutorialType
        )
        show(targetFragment.parentFragmentManager, "ixdeTroResultTutorialDialog")
      }
    }
  }
}
