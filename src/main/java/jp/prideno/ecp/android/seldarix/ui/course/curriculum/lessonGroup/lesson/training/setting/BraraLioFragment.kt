/*
 * Shows the training setting rows in a list and wires each row's change action and the decide
 * button to one shared BraraLioViewModel. onAttach injects the factory and error dialogs before
 * anything reads viewModel. onCreateView binds the layout, builds the adapter from six change
 * actions that each wrap the view model, and observes settingItems, events and navigationEvent on
 * the view lifecycle. Only after those observers are in place does it start load with the training
 * id from the arguments, so the rows and any error reach the screen.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.braralio.adapter.BraraLioAdapter
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.databinding.BraraLioFragmentBinding
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import app.training.setting.rx.AnswerModeChangeAction
import app.training.setting.rx.ChoiceDisplayChangeAction
import app.training.setting.rx.KeyboardTypeChangeAction
import app.training.setting.rx.OrderModeChangeAction
import app.training.setting.rx.RepeatModeChangeAction
import app.training.setting.rx.SettingChangeClickListener
import app.training.setting.rx.VoiceSpeedChangeAction
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Training settings (voice speed, repeat, keyboard, order, choice display, answer mode) of the
 * training under "trainingId"; a tap changes the row, the decide button saves all and closes.
 */
class BraraLioFragment : Fragment() {

    /**
     * Set by injectBraraLioFragment in onAttach; read only through the lazy viewModel.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var errorHandler: ErrorDialogs

    private lateinit var binding: BraraLioFragmentBinding

    /**
     * Lazy, so it is built on first read, after onAttach has injected viewModelFactory; a read
     * before that throws because the lateinit is still unset.
     */
    val viewModel: BraraLioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BraraLioViewModel::class.java)
    }

    /**
     * Throws ClassCastException when the application is not a ContainerApplication, and also when
     * activity is null, because the safe cast then yields null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectBraraLioFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_setting, container, false)
        // Tied to the view lifecycle, so bound LiveData stops updating once this view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val adapter = BraraLioAdapter(
            VoiceSpeedChangeAction(viewModel),
            OrderModeChangeAction(viewModel),
            KeyboardTypeChangeAction(viewModel),
            ChoiceDisplayChangeAction(viewModel),
            RepeatModeChangeAction(viewModel),
            AnswerModeChangeAction(viewModel),
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.decideButton.setOnClickListener(SettingChangeClickListener(this))
        // All three observers use viewLifecycleOwner, so a recreated view gets fresh observers
        // instead of piling up old ones.
        viewModel.settingItems.observeValue(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.navigationEvent.observeUnit(viewLifecycleOwner) { requireActivity().finish() }
        // On first creation it always loads; after recreation the retained view model reloads only
        // if its items are still null or empty, for example because an earlier load failed.
        if (savedInstanceState == null || viewModel.settingItems.value.isNullOrEmpty()) {
            // The cast throws if the argument is missing or is not a TrainingIdentifier.
            viewModel.load(requireArguments().getSerializable(EXTRA_TRAINING_ID) as TrainingIdentifier)
        }
        return binding.root
    }

    companion object {
        /**
         * The same key names the activity's intent extra and this fragment's argument.
         */
        const val EXTRA_TRAINING_ID = "trainingId"
    }
}
