/*
 * Shows and edits the review training settings. onAttach injects the presenter and gives it this
 * view and the host as SettingsScreenTransition. onCreateView binds the layout, attaches the row
 * adapter, wires the apply button, sets the presenter's settingsState from the "torveRiaId"
 * argument and starts loadSettings. The presenter answers through showLoading, render and
 * hideLoading, and each row's change handler writes back into the presenter.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.braralio.adapter.BraraLioAdapter
import app.databinding.TorveRiaSettingBinding
import app.lesson.section.SectionId
import app.review.training.settings.AnswerModeChangeHandler
import app.review.training.settings.ChoiceDisplayChangeHandler
import app.review.training.settings.KeyboardTypeChangeHandler
import app.review.training.settings.OrderModeChangeHandler
import app.review.training.settings.RepeatModeChangeHandler
import app.review.training.settings.VoiceSpeedChangeHandler
import app.review.training.settings.ApplyChangesClickListener
import app.review.training.settings.SettingsScreenTransition
import app.review.training.settings.SettingsView
import app.review.training.settings.TorveRiaSettingPresenter
import app.review.training.settings.TorveRiaSettingViewModel
import app.training.injection.TrainingInjector
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BaseFragment
import jp.studysapurienglish.everyday.R

/**
 * Review training settings: the setting items (loaded for the review under "torveRiaId") and the
 * button that applies them all.
 */
class TorveRiaSettingFragment : BaseFragment(), SettingsView {

    /**
     * Injected in onAttach. The lazy adapter and all the handlers hold this instance.
     */
    @Inject
    lateinit var presenter: TorveRiaSettingPresenter

    /**
     * Built in onCreateView. render, showLoading or hideLoading called before then would throw,
     * because binding is lateinit.
     */
    private lateinit var binding: TorveRiaSettingBinding

    /** The setting rows; a tap on a row's choice changes that item in the presenter's view model. */
    private val adapter by lazy {
        // Because it is lazy, the adapter is built on first use in onCreateView, after onAttach
        // has injected the presenter that each handler receives.
        BraraLioAdapter(
            VoiceSpeedChangeHandler(presenter), OrderModeChangeHandler(presenter), KeyboardTypeChangeHandler(presenter),
            ChoiceDisplayChangeHandler(presenter), RepeatModeChangeHandler(presenter), AnswerModeChangeHandler(presenter),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java).injectTorveRiaSettingFragment(this)
        presenter.view = this
        // Throws ClassCastException unless the host activity implements SettingsScreenTransition.
        presenter.screenTransition = context as SettingsScreenTransition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TorveRiaSettingBinding(null, inflater.inflate(R.layout.fragment_review_training_setting, container, false))
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.button.setOnClickListener(ApplyChangesClickListener(this))
        // as? gives null when the argument is missing or is not a SectionId. It is set before
        // loadSettings is called.
        presenter.settingsState = requireArguments().getSerializable(TorveRiaSettingActivity.EXTRA_TORVE_RIA_ID) as? SectionId
        // Loading starts here rather than in onViewCreated. binding is already assigned, so render
        // and the loading calls can use it.
        presenter.loadSettings()
        return binding.root
    }

    override fun getActivity2(): android.app.Activity = requireActivity()

    override fun render(viewModel: TorveRiaSettingViewModel) {
        adapter.submitList(viewModel.viewHolderItemList)
        // An empty item list keeps the apply button disabled; any rows enable it.
        binding.button.isEnabled = viewModel.viewHolderItemList.isNotEmpty()
    }

    override fun showLoading() {
        // The loading container is shown while loadSettings runs, and hideLoading removes it with
        // GONE.
        binding.container.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.container.visibility = View.GONE
    }
}
