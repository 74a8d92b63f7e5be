/*
 * Shows a curriculum's name, lesson count, description and icon in a dialog fragment that works
 * with a CurriculumDetailPresenter. onAttach injects the presenter and gives it this view and the
 * curriculumId from the arguments. It must therefore run before onCreateDialog, which builds the
 * layout, wires the close controls and starts the curriculum load. The result reaches the
 * presenter on its UI scheduler, and showDetail writes the view model into the bound views.
 * Dismissal is reported to the parent fragment, and onDetach disposes the presenter's
 * subscriptions.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.curriculum.CurriculumId
import app.curriculum.detail.*
import app.training.injection.TrainingInjector
import app.databinding.DialogCurriculumDetailBinding
import jp.studysapurienglish.everyday.R

class CurriculumDetailDialog : DialogFragment(), CurriculumDetailView {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var dismissListener: OnDismissListener? = null

    @Inject
    lateinit var presenter: CurriculumDetailPresenter
    private lateinit var binding: DialogCurriculumDetailBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement OnDismissListener; the cast throws otherwise,
        // including when there is no parent fragment at all.
        dismissListener = parentFragment as OnDismissListener

        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java).injectCurriculumDetailDialog(this)
            // The "curriculumId" argument is required: requireArguments throws without a bundle,
            // and the cast fails if the value is missing or of another type.
            val curriculumId = requireArguments().getSerializable("curriculumId") as CurriculumId
            presenter.view = this
            presenter.curriculumId = curriculumId
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun onDetach() {
        // Disposing cancels a load still pending from onCreateDialog, so its callbacks cannot
        // reach a view that is gone.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_curriculum_detail, null, false)
        // binding is assigned before the load starts because showDetail reads it when the result
        // arrives.
        binding = DialogCurriculumDetailBinding.bind(contentView)
        dialog.setContentView(contentView)
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.imageCloseButton.setOnClickListener(ButtonTapListener(this))
        dialog.setOnKeyListener(KeyDismissListener(this))
        // Load the curriculum and hand the result to the presenter on the UI scheduler
        presenter.getCurriculumUseCase.getCurriculum(presenter.curriculumId)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onError = ErrorCallback(presenter),
                onSuccess = CurriculumLoadedCallback(presenter)
            )
            .addTo(presenter.disposables)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class finishes the dismissal.
        dismissListener?.onDismissed(this)
        super.onDismiss(dialog)
    }

    override fun showDetail(viewModel: CurriculumDetailViewModel) {
        binding.curriculumNameTextView.text = viewModel.name
        // The lesson count is formatted into the string resource rather than shown as a bare
        // number.
        binding.lessonCountTextView.text = getString(R.string.curriculum__lesson_count, viewModel.lessonCount)
        binding.descriptionTextView.text = viewModel.description
        binding.curriculumImageView.setIconViewModel(viewModel.curriculumIconViewModel)
    }

    interface OnDismissListener {
        fun onDismissed(dialog: CurriculumDetailDialog)
    }
}
