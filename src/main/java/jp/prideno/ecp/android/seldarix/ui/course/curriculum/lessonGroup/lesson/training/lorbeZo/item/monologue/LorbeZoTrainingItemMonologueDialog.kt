/*
 * Shows the monologue for one training item in a dialog with tabs over a view pager. The fragment
 * arguments supply the session id and item descriptor, which onAttach hands to the injected
 * presenter along with this view. onCreateDialog then builds the layout, shows the progress layout
 * and subscribes to the play use case, passing results and errors to consumers built around the
 * presenter. The subscription is kept in the presenter's disposables until onDetach disposes them.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.monologue

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import app.databinding.TabPagerHolder
import app.training.injection.TrainingInjector
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import app.lorbezo.monologue.listeners.MonologueCloseClickListener
import app.lorbezo.monologue.listeners.MonologueDialogPresenter
import app.lorbezo.monologue.listeners.MonologueDismissClickListener
import app.lorbezo.monologue.listeners.MonologueErrorConsumer
import app.lorbezo.monologue.listeners.MonologueKeyListener
import app.lorbezo.monologue.listeners.MonologuePagerAdapter
import app.lorbezo.monologue.listeners.MonologueRequireMapper
import app.lorbezo.monologue.listeners.MonologueSentenceConsumer
import app.lorbezo.monologue.listeners.MonologueView
import app.lorbezo.monologue.listeners.MonologueViewModel
import lorbezo.item.LorbeZoItemId

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.studysapurienglish.everyday.R

class LorbeZoTrainingItemMonologueDialog : DialogFragment(), MonologueView {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set by the injector call in onAttach. onCreateDialog and onDetach read it, so injection must
     * come first.
     */
    @Inject
    lateinit var presenter: MonologueDialogPresenter

    /**
     * Read lazily from the arguments on first use in onAttach. It throws if there are no
     * arguments, or if the entry is missing or of another type.
     */
    private val sessionId by lazy {
        requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id
    }

    /**
     * requireNotNull throws IllegalArgumentException when the arguments hold no descriptor under
     * this key.
     */
    private val trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId> by lazy {
        requireNotNull(requireArguments().getParcelable<TrainingItemDescriptor<LorbeZoItemId>>("trainingItemDescriptor"))
    }

    /**
     * Assigned only in onCreateDialog. show, hide and setViewModel use it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabPagerHolder

    override fun show() {
        binding.progressBarBinding.progressLayout.visibility = View.VISIBLE
    }

    override fun hide() {
        binding.progressBarBinding.progressLayout.visibility = View.GONE
    }

    override fun setViewModel(monologueViewModel: MonologueViewModel) {
        // Each new view model gets a new adapter, which replaces the previous one.
        binding.viewPager.adapter = MonologuePagerAdapter(requireContext(), monologueViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // as? yields null both when there is no activity and when its application is not a
        // ContainerApplication. Either case ends in the exception below.
        val application = activity?.application as? ContainerApplication
        if (application != null) {
            application.getComponent(TrainingInjector::class.java)
                .injectLorbeZoTrainingItemMonologueDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        // These must be set here because onCreateDialog, which runs after onAttach, reads them to
        // build the use case.
        presenter.view = this
        presenter.trainingSessionId = sessionId
        presenter.trainingItemDescriptor = trainingItemDescriptor
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent, hence the lint suppression. Its root becomes the
        // dialog's content view.
        val container = layoutInflater.inflate(R.layout.dialog_long_sentence_blank_training_item_monologue, null, false)
        binding = TabPagerHolder.bind(container)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(binding.container)

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        dialog.setOnKeyListener(MonologueKeyListener(this))

        binding.button.setOnClickListener(MonologueCloseClickListener(this))
        binding.icon.setOnClickListener(MonologueDismissClickListener(this))

        // presenter.view is this dialog, so this makes the progress layout visible before loading
        // starts.
        presenter.view.show()

        // Results are moved to the presenter's UI scheduler before the consumers receive them. The
        // subscription is added to the presenter's disposables so that onDetach can end it.
        presenter.playLorbeZoItemUseCaseFactory.create(presenter.trainingSessionId, presenter.trainingItemDescriptor)
            .map(MonologueRequireMapper.INSTANCE)
            .observeOn(presenter.uiScheduler)
            .subscribe(
                MonologueSentenceConsumer(presenter),
                MonologueErrorConsumer(presenter)
            )
            .addTo(presenter.disposables)
        return dialog
    }

    override fun onDetach() {
        // Disposing before super ends the use case subscription, so its consumers are not called
        // once the fragment is detached.
        presenter.disposables.dispose()
        super.onDetach()
    }
}
