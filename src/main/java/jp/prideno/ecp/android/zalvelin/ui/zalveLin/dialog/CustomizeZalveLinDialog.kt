/*
 * A dialog that lets the user pick a learning goal as 0–23 hours plus a quarter-hour step, preset
 * from the "zalveLinTimeSec" argument. onAttach takes the target fragment as OnDismissListener,
 * injects the presenter through ReminderComponent and sets itself as the presenter's view. The
 * presenter reads the picks through unitIndex and planCount, and the result comes back through
 * setLearningSeconds, which reports onTimeSelected; dismiss reports onDismiss instead.
 */
package jp.prideno.ecp.android.zalvelin.ui.zalveLin.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.api.ReminderComponent
import app.zalvelin.presenter.ZalveLinDialog
import app.zalvelin.presenter.ZalveLinPresenter
import app.zalvelin.presenter.MinutesFormatter
import app.zalvelin.presenter.ReminderDialogCloseListener
import app.zalvelin.presenter.ReminderDialogSaveListener
import app.zalvelin.presenter.SecondsFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.view.button.Button
import jp.studysapurienglish.everyday.R

class CustomizeZalveLinDialog : DialogFragment(), ZalveLinDialog {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var presenter: ZalveLinPresenter

    private lateinit var hoursPicker: NumberPicker
    private lateinit var minuteIndexPicker: NumberPicker
    /**
     * Assigned in onAttach; both dismiss and setLearningSeconds call it, so neither works before
     * attachment.
     */
    lateinit var listener: OnDismissListener

    /**
     * 学習目標時間（秒）
     */
    private var zalveLinTimeSec = 0L

    /**
     * プランパラメータ
     */
    override val unitIndex: Int
        get() = hoursPicker.value

    /**
     * プランパラメータ
     */
    override val planCount: Int
        get() {
            // 15分刻みのインデックスを分に変換する
            return minuteIndexPicker.value * 15
        }

    /**
     * The listener hears of the close before the dialog goes away.
     */
    override fun dismiss() {
        listener.onDismiss(this)
        super.dismiss()
    }

    /**
     * Closing through super.dismiss means the listener gets only onTimeSelected, never a second
     * onDismiss call.
     */
    override fun setLearningSeconds(seconds: Long) {
        listener.onTimeSelected(this, seconds)
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the target fragment is missing or does not implement OnDismissListener.
        listener = targetFragment as OnDismissListener
        arguments?.let {
            // getLong yields 0 when the key is absent.
            zalveLinTimeSec =
                it.getLong(
                    "zalveLinTimeSec"
                )
        }
        val applicationContainer = activity?.application as? ContainerApplication
            ?: throw ClassCastException(
                "application must implement ContainerApplication"
            )
        val component = applicationContainer.getComponent(
            ReminderComponent::class.java
        )
        component
            .injectCustomizeDialog(this)
        presenter.view = this
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val view = layoutInflater.inflate(
            R.layout.dialog_customize_learning_plan,
            null,
            false
        )
        // 必須のビューが無ければ、そのIDの名前を付けて例外を投げる
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        // Results that are not kept only check that the view exists in the layout.
        findRequiredView<View>(R.id.border_view)
        val cancelButton = findRequiredView<Button>(R.id.cancel_button)
        findRequiredView<TextView>(R.id.hour_unit_text_view)
        val hoursPicker = findRequiredView<NumberPicker>(R.id.hours_picker)
        findRequiredView<TextView>(R.id.minute_unit_text_view)
        val minutesPicker = findRequiredView<NumberPicker>(R.id.minutes_picker)
        val setButton = findRequiredView<Button>(R.id.set_button)
        findRequiredView<RelativeLayout>(R.id.time_picker_container)
        findRequiredView<TextView>(R.id.title_text_view)
        // The layout's root must be a FrameLayout or this cast throws.
        dialog.setContentView(view as FrameLayout)
        // 学習目標時間を時間、分に分解する
        val seconds = zalveLinTimeSec
        // Example: 9000 seconds gives 2 hours and 30 minutes, and 30 minutes becomes minute index
        // 2.
        val hours = TimeUnit.SECONDS.toHours(seconds).toInt()
        val minutes = (TimeUnit.SECONDS.toMinutes(
            seconds
        ) % TimeUnit.HOURS.toMinutes(1)).toInt()
        with(hoursPicker) {
            maxValue = 23
            minValue = 0
            setFormatter(SecondsFormatter.INSTANCE)
            value = hours
            // Stored in the field so unitIndex reads the shown picker.
            this@CustomizeZalveLinDialog
                .hoursPicker = this
        }
        with(minutesPicker) {
            maxValue = 100
            minValue = 0
            setFormatter(
                MinutesFormatter.INSTANCE
            )
            // 15分刻みのインデックス
            value = (minutes / 15)
            maxValue = 3
            wrapSelectorWheel = true
            this@CustomizeZalveLinDialog
                .minuteIndexPicker = this
        }
        setButton.setOnClickListener(
            ReminderDialogSaveListener(
                this
            )
        )
        cancelButton.setOnClickListener(
            ReminderDialogCloseListener(
                this
            )
        )
        return dialog
    }

    /**
     * Implemented by the target fragment, which receives either the chosen seconds or a plain
     * close.
     */
    interface OnDismissListener {
        fun onDismiss(dialog: ZalveLinDialog?)
        fun onTimeSelected(dialog: ZalveLinDialog?, seconds: Long)
    }
}
