/*
 * Fragment that lists banners for related apps and hands taps back to its host activity. onAttach
 * injects the factory and error dialogs, then registers the lazily created view model as a
 * lifecycle observer, which lets the view model load banners itself. It also takes the host as
 * ValneBexActions. onViewCreated binds the layout and marks each banner item installed or not by
 * asking PackageManager. It then routes the view model's primary and secondary events to the
 * host's open and install actions, and sends error states to ErrorDialogs. The view model must not
 * be touched before injection in onAttach has set viewModelFactory.
 */
package jp.prideno.ecp.android.banner.ui.family

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.banner.BannerScreenRouter
import app.banner.binding.ValneBexBaseBinding
import app.valnebex.ValneBexAction
import app.valnebex.ValneBexActions
import app.valnebex.ValneBexAdapter as ValneBexListAdapter
import jp.prideno.ecp.android.shared.observeValue as observeNonNull
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

class ValneBexFragment : Fragment(R.layout.fragment_family_app), ValneBexAction {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var errorHandler: ErrorDialogs
    lateinit var screenTransition: ValneBexActions
    /**
     * Created on first access, which happens at addObserver below, after injection; reading it
     * earlier would fail on the uninitialized lateinit factory.
     */
    private val viewModel : ValneBexViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
                .get(ValneBexViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication"))
                .getComponent(BannerScreenRouter::class.java).openValneBex(this)
        // Lets the view model react to this fragment's lifecycle, so its ON_CREATE handler starts
        // the banner load.
        lifecycle.addObserver(viewModel)
        // Throws ClassCastException if the host does not implement ValneBexActions.
        this.screenTransition = context as ValneBexActions
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ValneBexBaseBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ValneBexFragment.viewModel)
            // The adapter is set here because the banners observer casts it back to
            // ValneBexListAdapter.
            recyclerView.adapter = ValneBexListAdapter { this@ValneBexFragment.viewModel.onSelectBanner(it) }
        }
        // Runs on each new banner list; the list from the view model always has isInstalled false,
        // and it is replaced here.
        viewModel.banners.observeNonNull(viewLifecycleOwner) { items ->
            val adapter = binding.recyclerView.adapter as ValneBexListAdapter
            // Example: a package that is found but disabled yields isInstalled false, so tapping
            // it posts the secondary (install) event rather than opening it.
            val meta = items.map {
                // An app counts as installed only if it is found and enabled.
                val isEnabled = try {
                    requireContext().packageManager.getApplicationInfo(it.packageName, 0).enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                it.copy(isInstalled = isEnabled)
            }
            // Submits copies, so the view model's own list keeps its original flags.
            adapter.submitList(meta)
        }
        viewModel.primaryBannerEvent.observeNonNull(viewLifecycleOwner) {
            // Host opens the app by package name; secondaryBannerEvent below gives it the store
            // URL instead.
            screenTransition.onOpenApp(this, it.packageName)
        }
        viewModel.secondaryBannerEvent.observeNonNull(viewLifecycleOwner) {
            screenTransition.onInstallApp(this, it.url)
        }
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
    }
}
