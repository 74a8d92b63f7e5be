/*
 * Shows a training item's check question as a dialog fragment whose screen logic lives in a view
 * model. onAttach injects dependencies, registers the view model as a lifecycle observer and
 * passes it the session id, the item descriptor and the host context as playback listener.
 * onCreateDialog then subscribes to the view model's outputs and builds the data-bound layout.
 * Loaded skit content fills a tabbed pager, and a voice state opens a speed picker anchored at the
 * speed button. A retry request tells the parent fragment before the dialog dismisses.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.checkQuestion

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator

import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.domain.trainingSessionV2.TrainingSessionV2Id
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.voicespeed.VoiceSpeedDialog
import jp.prideno.ecp.android.seldarix.ui.utils.Position
import jp.studysapurienglish.everyday.R

import app.training.injection.TrainingInjector
import app.training.phrase.item.TrainingItemId
import app.databinding.CheckQuestionBindingBase
import app.zenvenor.commentary.checkquestion.CheckAnswerClickListener
import app.zenvenor.commentary.checkquestion.PlayAudioClickListener
import app.zenvenor.commentary.checkquestion.ReplayClickListener
import app.zenvenor.commentary.checkquestion.SkipClickListener
import app.zenvenor.commentary.checkquestion.ListenClickListener
import app.zenvenor.commentary.checkquestion.ReadAloudClickListener
import app.zenvenor.commentary.checkquestion.TabTitleStrategy
import app.zenvenor.commentary.checkquestion.CheckQuestionPagerAdapter
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import lesson.type.LessonType
import app.media.PlaybackListener

class ZenveNorTrainingItemCommentaryCheckQuestionDialog : AppCompatDialogFragment(),
    ActivityContextProvider, VoiceSpeedDialog.VoiceSpeedDialogListener {

    /**
     * Set by the injector in onAttach; viewModel is lazy and reads this factory, so viewModel must
     * not be touched before injection.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ZenveNorTrainingItemCommentaryCheckQuestionViewModel::class.java
        )
    }

    lateinit var errorHandler: ErrorDialogs


    lateinit var binding: CheckQuestionBindingBase

    lateinit var listener: OnDismissListener

    /**
     * Read from the fragment arguments on first use; requireArguments throws when the dialog was
     * created without arguments, and the cast fails if the stored value has another type.
     */
    private val trainingSessionId: TrainingSessionV2Id by lazy { requireArguments().getSerializable("trainingSessionId") as TrainingSessionV2Id }
    /**
     * requireNotNull throws IllegalArgumentException when the descriptor key is absent, rather
     * than letting a null reach the cast.
     */
    private val trainingItemDescriptor by lazy {
        requireNotNull(
            requireArguments().getParcelable<Parcelable>("trainingDescriptor")
        ) as TrainingItemDescriptor<TrainingItemId>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // Injection must come before lifecycle.addObserver(viewModel) below, because that first
        // access builds the view model from viewModelFactory.
        if (application is ContainerApplication) {
            application.getComponent(TrainingInjector::class.java)
                .injectZenveNorTrainingItemCommentaryCheckQuestionDialog(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }
        lifecycle.addObserver(viewModel)
        // Both casts throw ClassCastException unless the parent fragment implements
        // OnDismissListener and the host context implements PlaybackListener.
        listener = parentFragment as OnDismissListener
        val mediaSleepController = context as PlaybackListener
        viewModel.init(
            trainingSessionId,
            trainingItemDescriptor,
            mediaSleepController
        )
    }

    /**
     * フラグメント特有の処理
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.events.observeValue(this) { state -> errorHandler.showResult(requireActivity(), state) }
        viewModel.closeEvent.observeUnit(this) { dismiss() }
        // A retry request is passed to the parent first, and then the dialog closes.
        viewModel.retryEvent.observeUnit(this) {
            listener.onDismissed(this)
            dismiss()
        }
        viewModel.skitEvent.observeValue(this) { skit ->
            val inflater = LayoutInflater.from(context)
            // A new adapter and tab mediator are built for each skit value, with tab titles from
            // TabTitleStrategy.
            binding.pager.adapter = CheckQuestionPagerAdapter(inflater, skit)
            TabLayoutMediator(binding.tabLayout, binding.pager, TabTitleStrategy.INSTANCE).attach()
        }
        viewModel.speechSpeed.observeValue(this) { speed -> binding.speedButton.voiceSpeed = speed }
        viewModel.voiceState.observeValue(this) { vm ->
            val location = IntArray(2)
            binding.speedButton.getLocationOnScreen(location)
            val position = Position(
                location[0] + binding.speedButton.measuredWidth / 2,
                location[1]
            )
            VoiceSpeedDialog.show(this, position, vm, LessonType.Normal)
        }


        // The layout is inflated with the dialog's own context and no parent. It is bound to this
        // fragment as lifecycle owner so its expressions follow the view model's LiveData.
        return Dialog(requireActivity()).also { dialog ->
            val layoutInflater = LayoutInflater.from(dialog.context)

            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_skit_quiz_training_item_commentary_check_question,
                null,
                false
            )
            binding.lifecycleOwner = this@ZenveNorTrainingItemCommentaryCheckQuestionDialog
            binding.viewModel = viewModel
            // Each control gets a listener constructed with this dialog.
            binding.imageBackground.setOnClickListener(ListenClickListener(this))
            binding.playButton.setOnClickListener(PlayAudioClickListener(this))
            binding.soundButton.setOnClickListener(ReadAloudClickListener(this))
            binding.recordButton.setOnClickListener(SkipClickListener(this))
            binding.titleText.setOnClickListener(ReplayClickListener(this))
            binding.speedButton.setOnClickListener(CheckAnswerClickListener(this))

            dialog.setContentView(binding.root)
        }
    }

    interface OnDismissListener {
        fun onDismissed(dialog: ZenveNorTrainingItemCommentaryCheckQuestionDialog)
    }

    /**
     * Runs when the speed picker closes, so the view model re-reads the speed and reloads the
     * phrases from the current position.
     */
    override fun onDialogDismissed(from: VoiceSpeedDialog) {
        viewModel.updateVoiceSpeed()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
