/*
 * Shows a confirmation dialog before a download, carrying which curriculum or lesson group is the
 * target as a serializable FromType argument. In onAttach it takes the listener from the target
 * fragment, reads "fromType" from the arguments, injects its fields through the application's
 * DownloadInjector component and only then attaches itself to the injected presenter.
 * onCreateDialog inflates the layout and hands each button to a listener object built with this
 * dialog.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import app.binding.download.ConfirmDialogBindingBase
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.LessonGroupId
import app.download.ui.DownloadInjector
import app.download.util.DownloadCautionCloseListener
import app.download.util.DownloadCautionConfirmListener
import app.download.util.DownloadPlaceholder
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import java.io.Serializable
import javax.inject.Inject

class DownloadCautionDialog : AppCompatDialogFragment(), ActivityContextProvider {

    interface CautionListener {
        fun onCancel(dialog: DownloadCautionDialog)
        fun onOk(dialog: DownloadCautionDialog, fromType: FromType)
    }

    /**
     * Both cases implement Serializable so a FromType can travel in the arguments Bundle and come
     * back through getSerializable("fromType").
     */
    sealed class FromType {
        data class CurriculumDownload(
            val curriculumId: CurriculumId
        ) : FromType(), Serializable

        data class LessonGroupDownload(
            val lessonGroupId: LessonGroupId
        ) : FromType(), Serializable
    }

    @Inject
    lateinit var presenter: DownloadPlaceholder
    /**
     * Set in onAttach; without a "fromType" argument the cast of null to FromType throws there.
     */
    lateinit var fromType: FromType
    /**
     * Stays null when the target fragment is missing or does not implement CautionListener,
     * because of the safe cast.
     */
    var listener: CautionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = targetFragment as? CautionListener
        fromType = requireArguments().getSerializable("fromType") as FromType

        // A null activity also falls into the else branch and throws.
        when (val application = activity?.application) {
            is ContainerApplication -> {
                application.getComponent(DownloadInjector::class.java)
                    .injectDownloadCautionDialog(this)
            }
            else -> {
                throw ClassCastException("application must implement ContainerApplication")
            }
        }

        // Must follow injection, since presenter is lateinit and is only set by
        // injectDownloadCautionDialog.
        presenter.attachView(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireActivity()).also {
        val inflater = LayoutInflater.from(it.context)
        val binding = ConfirmDialogBindingBase.inflate(inflater, null, false)

        // ボタン処理
        binding.okButton.setOnClickListener(DownloadCautionConfirmListener(this))
        binding.cancelButton.setOnClickListener(DownloadCautionCloseListener(this))
        it.setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
