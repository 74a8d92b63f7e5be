/*
 * Shows a dialog where the user picks fast, normal or slow speech speed for a training, and hands
 * the choice to an injected presenter. The companion builds the fragment with its position, voice
 * state and config type packed into arguments. onAttach reads them, runs injection and links the
 * presenter to this view. onCreateDialog then builds the layout, wires selection, outside taps and
 * the back key, and renders the current state. Subscriptions go into the presenter's disposables,
 * which are disposed in onDetach.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.util.OneShotGlobalLayoutListener
import app.model.exam.AppFlavor
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import app.training.injection.TrainingInjector
import app.databinding.DualRelativeLayoutBinding
import jp.prideno.ecp.android.seldarix.domain.config.TrainingConfigType
import lesson.voice.SpeechSpeed
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R
import app.course.voicespeed.DismissAction
import app.course.voicespeed.VoiceSpeedDialogCloseListener
import app.course.voicespeed.VoiceSpeedPositionListener
import app.course.voicespeed.VoiceSpeedView
import app.course.voicespeed.IgnoreErrorHandler
import app.course.voicespeed.VoiceSpeedPresenter

class VoiceSpeedDialog : DialogFragment(), VoiceSpeedView {

	interface VoiceSpeedDialogListener {

		fun onDialogDismissed(dialog: VoiceSpeedDialog)
	}

	companion object {

		/**
		 * Request code passed to setTargetFragment by both factory methods.
		 */
		const val DEFAULT_REQUEST_CODE = 0

		private const val ARGUMENT_POSITION = "position"

		private const val ARGUMENT_TRAINING_VOICE_STATE_VIEW_MODEL = "trainingVoiceStateViewModel"

		private const val ARGUMENT_TRAINING_CONFIG_TYPE = "trainingConfigType"

		private const val DIALOG_TAG = "voiceSpeedDialog"

		/**
		 * Builds the dialog without showing it; the caller must show it. The target fragment later
		 * receives the dismissal callback.
		 */
		fun newInstance(
			targetFragment: Fragment,
			position: Position,
			viewModel: TrainingVoiceStateViewModel,
			trainingConfigType: TrainingConfigType
		): VoiceSpeedDialog = VoiceSpeedDialog().apply {
			setTargetFragment(targetFragment, DEFAULT_REQUEST_CODE)
			arguments = Bundle().apply {
				putParcelable(ARGUMENT_POSITION, position)
				putParcelable(ARGUMENT_TRAINING_VOICE_STATE_VIEW_MODEL, viewModel)
				putSerializable(ARGUMENT_TRAINING_CONFIG_TYPE, trainingConfigType)
			}
		}

		/**
		 * Builds the same dialog as newInstance and shows it at once in the target fragment's
		 * parent fragment manager under a fixed tag.
		 */
		fun show(
			targetFragment: Fragment,
			position: Position,
			viewModel: TrainingVoiceStateViewModel,
			trainingConfigType: TrainingConfigType
		) {
			val dialog = VoiceSpeedDialog().apply {
				setTargetFragment(targetFragment, DEFAULT_REQUEST_CODE)
				arguments = Bundle().apply {
					putParcelable(ARGUMENT_POSITION, position)
					putParcelable(ARGUMENT_TRAINING_VOICE_STATE_VIEW_MODEL, viewModel)
					putSerializable(ARGUMENT_TRAINING_CONFIG_TYPE, trainingConfigType)
				}
			}
			dialog.show(targetFragment.parentFragmentManager, DIALOG_TAG)
		}
	}

	/**
	 * Read from arguments in onAttach; reading it before attachment throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var position: Position

	lateinit var binding: DualRelativeLayoutBinding

	lateinit var voiceSpeedSettingView: VoiceSpeedSettingView

	@Inject
	lateinit var presenter: VoiceSpeedPresenter

	lateinit var listener: VoiceSpeedDialogListener

	/**
	 * Runs before onCreateDialog, so the presenter is injected and filled here before the dialog
	 * renders anything.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The target fragment must implement VoiceSpeedDialogListener, or this cast throws.
		listener = targetFragment as VoiceSpeedDialogListener
		// requireArguments throws if no arguments were set, and requireNotNull throws if the key
		// is missing, so the dialog must be built through the companion methods.
		position = requireNotNull<Position>(requireArguments().getParcelable(ARGUMENT_POSITION))
		val viewModel = requireNotNull<TrainingVoiceStateViewModel>(
			requireArguments().getParcelable(
				ARGUMENT_TRAINING_VOICE_STATE_VIEW_MODEL
			)
		)
		val trainingConfigType =
			requireArguments().getSerializable(ARGUMENT_TRAINING_CONFIG_TYPE) as TrainingConfigType
		// The hosting application provides the DI components
		val application = activity?.application
		if (application !is ContainerApplication) {
			throw ClassCastException("application must implement ContainerApplication")
		}
		(application.getComponent(TrainingInjector::class.java)).injectVoiceSpeedDialog(this)
		// The presenter's view, view model and settings are all read again in onCreateDialog and
		// the selection handler.
		presenter.view = this
		presenter.viewModel = viewModel
		presenter.settings = trainingConfigType
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = Dialog(requireContext())
		binding = DualRelativeLayoutBinding.inflate(layoutInflater, null, false)
		dialog.setContentView(binding.root)
		// The setting view is built with the application context rather than the dialog's context.
		voiceSpeedSettingView = VoiceSpeedSettingView(requireContext().applicationContext)
		val positionListener = VoiceSpeedPositionListener(this)
		voiceSpeedSettingView.viewTreeObserver.addOnGlobalLayoutListener(
			OneShotGlobalLayoutListener(
				voiceSpeedSettingView,
				positionListener
			)
		)
		// The setting view goes into binding.second; taps on binding.second outside its children
		// reach the close listener set below.
		binding.second.addView(voiceSpeedSettingView)
		voiceSpeedSettingView.onSelectVoiceSpeedListener =
			object : VoiceSpeedSettingView.OnSelectVoiceSpeedListener {
				// Saves the chosen speed for the current config type and observes the result on
				// the presenter's UI scheduler. On completion DismissAction runs, and errors go to
				// IgnoreErrorHandler.
				override fun onSelect(voiceSpeed: SpeechSpeed) {
					val presenter = this@VoiceSpeedDialog.presenter
					val disposable = presenter.changeVoiceSpeedUseCase
						.execute(presenter.settings, voiceSpeed)
						.observeOn(presenter.uiScheduler)
						.subscribeBy(onError = IgnoreErrorHandler, onComplete = DismissAction(presenter))
					// Adding the subscription to the presenter's disposables ties it to the
					// dialog, because onDetach disposes them.
					disposable.addTo(presenter.disposables)
				}
			}
		binding.second.setOnClickListener(VoiceSpeedDialogCloseListener(this))
		dialog.setOnKeyListener(
			object : DialogInterface.OnKeyListener {
				override fun onKey(
					dialog: DialogInterface,
					keyCode: Int,
					keyEvent: KeyEvent
				): Boolean {
					// Only the up event of the back key is handled; returning true consumes it so
					// it goes no further, while the down event and other keys return false.
					return if (
						keyEvent.action == KeyEvent.ACTION_UP &&
						keyCode == KeyEvent.KEYCODE_BACK
					) {
						presenter.view.dismiss()
						true
					} else {
						false
					}
				}
			}
		)
		// Hidden until the settings have been rendered
		binding.second.visibility = View.INVISIBLE
		// presenter.view is this dialog, so this calls render below with the view model from the
		// arguments and the current app flavor.
		presenter.view.render(
			viewModel = presenter.viewModel,
			flavor = presenter.appFlavorProvider.get()
		)
		return dialog
	}

	override fun onDetach() {
		// Disposes every pending speed change, so a change still running when the dialog detaches
		// never reaches its completion action.
		presenter.disposables.dispose()
		super.onDetach()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// The listener is only set once the dialog has been attached
		if (::listener.isInitialized) {
			listener.onDialogDismissed(this)
		}
	}

	/**
	 * TOEIC gets its own description for the normal item, and every other flavor gets the standard
	 * one. Rows for unavailable speeds are hidden with their borders. Exactly one row is then
	 * checked: a speed whose row is hidden falls back to normal, so currentSpeed FAST with hasFast
	 * false checks the normal row.
	 */
	override fun render(viewModel: TrainingVoiceStateViewModel, appFlavor: AppFlavor) {
		val binding = voiceSpeedSettingView.binding
		when (appFlavor) {
			AppFlavor.FourSkills -> {
				binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description)
			}
			AppFlavor.Biz -> {
				binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description)
			}
			AppFlavor.Everyday -> {
				binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description)
			}
			AppFlavor.TOEIC -> {
				binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description_toeic)
			}
			AppFlavor.Student -> {
				binding.normalVoiceSpeedItemView.setDescription(R.string.voice_speed__normal_description)
			}
		}
		val currentVoiceSpeed = viewModel.currentSpeed
		val hasFastItem = viewModel.hasFast
		val hasSlowItem = viewModel.hasSlow
		if (!hasFastItem) {
			binding.fastVoiceSpeedItemView.visibility = View.GONE
			binding.borderBetweenFastNormal.visibility = View.GONE
		}
		if (!hasSlowItem) {
			binding.slowVoiceSpeedItemView.visibility = View.GONE
			binding.borderBetweenNormalSlow.visibility = View.GONE
		}
		when (currentVoiceSpeed) {
			SpeechSpeed.FAST -> {
				if (hasFastItem) {
					binding.fastVoiceSpeedItemView.setCheck(true)
					binding.normalVoiceSpeedItemView.setCheck(false)
					binding.slowVoiceSpeedItemView.setCheck(false)
				} else {
					binding.fastVoiceSpeedItemView.setCheck(false)
					binding.normalVoiceSpeedItemView.setCheck(true)
					binding.slowVoiceSpeedItemView.setCheck(false)
				}
			}
			SpeechSpeed.NORMAL -> {
				binding.fastVoiceSpeedItemView.setCheck(false)
				binding.normalVoiceSpeedItemView.setCheck(true)
				binding.slowVoiceSpeedItemView.setCheck(false)
			}
			SpeechSpeed.SLOW -> {
				if (hasSlowItem) {
					binding.fastVoiceSpeedItemView.setCheck(false)
					binding.normalVoiceSpeedItemView.setCheck(false)
					binding.slowVoiceSpeedItemView.setCheck(true)
				} else {
					binding.fastVoiceSpeedItemView.setCheck(false)
					binding.normalVoiceSpeedItemView.setCheck(true)
					binding.slowVoiceSpeedItemView.setCheck(false)
				}
			}
		}
		voiceSpeedSettingView.invalidate()
		// this.binding is the dialog's layout, not the setting view's binding in the local
		// variable above.
		this.binding.second.visibility = View.VISIBLE
	}
}
