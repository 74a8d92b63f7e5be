/*
 * Shows the stored contents with per-row check marks held in the view model's storageItems. Rows
 * are toggled by replacing the whole list, and the observer hands each new list to the adapter.
 * The counter text triggers select-all through a separate listener. The remove button opens a
 * caution dialog that targets this fragment. Injection in onAttach must come before anything
 * touches viewModel.
 */
package jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.download.ManageLocalStorageBaseBinding
import app.download.localstorage.LocalStorageContentAdapter
import app.download.localstorage.LocalStorageItem
import app.download.localstorage.ManageLocalStorageSelectAllListener
import app.download.ui.DownloadInjector
import app.flavor.ErrorDialogs
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.caution.DeleteCautionDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

/**
 * Lists the downloaded contents with their sizes; tapping a row checks or unchecks it for
 * deletion, and the remove button deletes the checked ones after a caution.
 */
class ManageLocalStorageFragment : Fragment(R.layout.fragment_manage_local_storage), ActivityContextProvider {

    /**
     * Set by injectManageLocalStorageFragment in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorDialogs

    // The select-all listener (Java) reads it under its plain getter name.
    @get:JvmName("getViewModel")
    internal val viewModel: ManageLocalStorageViewModel by lazy {
        // Built on first access, which must come after onAttach has injected viewModelFactory;
        // earlier access throws.
        ViewModelProvider(this, viewModelFactory).get(ManageLocalStorageViewModel::class.java)
    }

    /**
     * Throws if the application is not a ContainerApplication or no DownloadInjector component is
     * returned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(DownloadInjector::class.java)
            ?.injectManageLocalStorageFragment(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
    }

    /**
     * The adapter and binding are wired and both observers registered before loadStorages, so the
     * first loaded list already reaches the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LocalStorageContentAdapter(requireContext()) { toggle(it) }
        ManageLocalStorageBaseBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ManageLocalStorageFragment.viewModel)
            recyclerView.adapter = adapter
            counterTextView.setOnClickListener(ManageLocalStorageSelectAllListener(this@ManageLocalStorageFragment))
            // The caution dialog deletes the checked contents through this fragment's view model.
            removeButton.setOnClickListener {
                // The target fragment is how the dialog finds this fragment once it is shown.
                DeleteCautionDialog().also { it.setTargetFragment(this@ManageLocalStorageFragment, 0) }
                    .show(parentFragmentManager, "DeleteCautionDialog")
            }
        }
        viewModel.storageItems.observeValue(viewLifecycleOwner) { adapter.submitList(it) }
        // Every value posted to events is shown through the error handler against the host
        // activity.
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        viewModel.loadStorages()
    }

    /** Flips the tapped row's check; the other rows keep theirs. */
    private fun toggle(item: LocalStorageItem) {
        // For example, the list [A unchecked, B checked] becomes [A checked, B checked] when A is
        // tapped. Rows are matched by equality, so every row equal to the tapped one flips. A null
        // list stays null.
        viewModel.storageItems.value = viewModel.storageItems.value?.map {
            when {
                it != item -> it
                it is LocalStorageItem.LocalCurriculumContentItem -> it.copy(isChecked = !it.isChecked)
                it is LocalStorageItem.LocalReviewContentsItem -> it.copy(isChecked = !it.isChecked)
                it is LocalStorageItem.LocalNormeMexContentsItem -> it.copy(isChecked = !it.isChecked)
                else -> it
            }
        }
    }

    companion object {
        const val initMarker = 0
    }
}
