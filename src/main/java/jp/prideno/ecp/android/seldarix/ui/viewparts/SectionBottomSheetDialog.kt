/*
 * Bottom sheet that lists the sections passed in its arguments and reports the chosen one to its
 * parent fragment. onAttach must run first: it injects the presenter through the application's
 * component, casts the parent fragment to the selection listener and hands itself to the
 * presenter. onCreateDialog then inflates and binds the content, builds the adapter from the
 * lazily read section items and wires the close icon. Picking a row forwards the item to the
 * listener and dismisses the sheet.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.training.injection.TrainingInjector
import app.databinding.ChoicesListBinding
import app.section.list.SectionAdapter
import app.section.list.SectionBottomSheetCloseClickListener
import app.section.list.SectionDialogContract
import app.section.list.SectionDialogHolder
import app.section.list.SectionSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import kotlinx.parcelize.Parcelize

/**
 * BottomSheetDialog for choosing a section to jump to
 */
class SectionBottomSheetDialog : BottomSheetDialogFragment(), SectionDialogContract {

    @Inject
    lateinit var presenter: SectionDialogHolder

    private lateinit var listener: SectionSelectionListener

    private lateinit var binding: ChoicesListBinding

    /**
     * The items are read from the arguments under SECTION_ITEMS on first use. requireArguments
     * throws when the fragment was created without arguments.
     */
    private val sectionItems: List<SectionItem> by lazy {
        requireArguments().getSerializable(SECTION_ITEMS) as List<SectionItem>
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = activity?.application
        // This throws when there is no activity or its application does not implement
        // ContainerApplication, since injection depends on that component.
        if (application !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        application.getComponent(TrainingInjector::class.java)
                .injectSectionBottomSheetDialog(this)
        // This fails when the sheet has no parent fragment or the parent does not implement
        // SectionSelectionListener.
        listener = parentFragment as SectionSelectionListener
        presenter.dialog = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val baseContext = requireContext()
        val dialog = BottomSheetDialog(baseContext, R.style.SectionBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.dialog_bottom_sheet_section, null, false)
        binding = ChoicesListBinding.bind(view)
        dialog.setContentView(view)

        val adapter = SectionAdapter(
                requireContext(),
                sectionItems
        ) {
            listener.onSectionSelected(it)
            // Allowing state loss lets a selection made after the host saved its state still close
            // the sheet instead of throwing.
            dismissAllowingStateLoss()
        }

        binding.run {
            choicesList.apply {
                layoutManager = LinearLayoutManager(baseContext)
                addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
                this.adapter = adapter
            }
            icon.setOnClickListener(SectionBottomSheetCloseClickListener(this@SectionBottomSheetDialog))
        }

        return dialog
    }

    override fun onDetach() {
        // Fails fast when the presenter has not been injected.
        presenter
        super.onDetach()
    }

    @Parcelize
    data class SectionItem(val name: String, val scrollPosition: Int) : Parcelable

    companion object {
        internal const val SECTION_ITEMS = "sectionItems"
    }
}
