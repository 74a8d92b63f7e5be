/*
 * Shows a tutorial dialog over the home screen whose text comes from an injected presenter. On
 * attach it injects itself from the application's component, attaches to the presenter and starts
 * it. The presenter then supplies title and message resources through setProgress. Before the
 * first draw, the background view's height is set so its bottom edge lines up with the top of the
 * curriculum rectangle passed in the arguments. Tapping the root layout is handled by a dismiss
 * listener.
 */
package jp.prideno.ecp.android.ui.tutorial

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.databinding2.TutorialBaseBinding
import app.ui.dialog.DialogPresenter
import app.ui.dialog.HomeTutorialDialogView
import app.ui.dialog.TutorialDismissListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

internal class HomeTutorialDialog : DialogFragment(R.layout.dialog_home_tutorial), HomeTutorialDialogView {

    @Inject
    lateinit var presenter: DialogPresenter

    private lateinit var binding: TutorialBaseBinding

    private val curriculumViewRect: Rect by lazy {
        // Read lazily from the arguments that show() sets; if the entry is missing, requireNotNull
        // throws.
        requireNotNull(requireArguments().getParcelable<Rect>("curriculumViewRect"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Members are injected through the component provided by the application
        val activity: Activity? = requireActivity()
        val application = activity?.application
        // Injection needs the application's component, so any other application type fails here.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(AppComponent::class.java).inject(this)

        // The presenter exists only after inject, so attachView and start must come after it.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TutorialBaseBinding.bind(view).apply {
            rootLayout.setOnClickListener(TutorialDismissListener(this@HomeTutorialDialog))
        }

        binding.backgroundView.doOnPreDraw {
            val location = IntArray(2).apply { it.getLocationOnScreen(this) }
            val params = it.layoutParams
            // Height is the rectangle's top minus the view's on-screen y. For example, a top of
            // 800 with the view at y 200 gives 600.
            params.height = curriculumViewRect.top - location[1]
            it.layoutParams = params
            it.forceLayout()
        }

        presenter.onViewCreated()
    }

    override fun setProgress(title: Int, message: Int) {
        binding.titleView.setText(title)
        binding.messageView.setText(message)
    }

    companion object {
        const val DEFAULT_INT = 0
        fun show(targetFragment: Fragment, curriculumViewRect: Rect) {
            HomeTutorialDialog()
                .apply {
                    // This key must match the one read in curriculumViewRect.
                    arguments = bundleOf("curriculumViewRect" to curriculumViewRect)
                }
                .show(targetFragment.parentFragmentManager, "homeTutorialDialog")
        }
    }
}
