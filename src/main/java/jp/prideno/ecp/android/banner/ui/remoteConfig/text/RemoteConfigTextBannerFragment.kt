/*
 * Shows a single text banner for one banner slot, styled or hidden as a TextBannerPresenter
 * decides. Attaching works as in the image banner: the router from the application's container
 * gets this fragment, then the presenter gets this view, the host context as click listener and
 * the slot. onCreateView wires the close area and the whole banner to click listeners, and each
 * listener gets the binding and this fragment. onViewCreated starts onLoad, and the presenter
 * answers through showBanner or hideBanner. No factory sets the "bannerLocation" argument here, so
 * callers must put it in the arguments before attach.
 */
package jp.prideno.ecp.android.banner.ui.remoteConfig.text

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import app.banner.BannerScreenRouter
import app.banner.binding.BannerItemBaseBinding
import app.banner.model.BannerSlot
import app.ui.banner.text.BannerNavigationClickListener
import app.ui.banner.text.HideBannerClickListener
import app.ui.banner.text.TextBannerClickListener
import app.ui.banner.text.TextBannerPresenter
import app.ui.banner.text.TextBannerView
import app.ui.banner.text.TextBannerViewModel
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class RemoteConfigTextBannerFragment : Fragment(), TextBannerView {


    @Inject
    @get:JvmName("getPresenter")
    internal lateinit var presenter: TextBannerPresenter


    private lateinit var binding: BannerItemBaseBinding

    private val bannerLocation: BannerSlot by lazy {
        // A missing argument casts null to a non-null type and throws on the first read in
        // onAttach.
        arguments?.getSerializable("bannerLocation") as BannerSlot
    }


    override fun showBanner(viewModel: TextBannerViewModel) {
        binding.item = viewModel
        // The root's visibility comes from the view model, so a model can hide the whole banner
        // while still filling it in.
        binding.root.visibility = viewModel.emptyTextVisibility
        binding.closeContainer.visibility = viewModel.campaignBannerVisibility
        binding.caretImage.visibility = viewModel.defaultBannerVisibility
        binding.campaignImage.visibility = viewModel.defaultLayoutVisibility

        // backgroundRes and textColorRes are resource ids looked up in the current context.
        // requireContext throws if the fragment is detached.
        binding.root.background = ContextCompat.getDrawable(
            requireContext(), viewModel.backgroundRes
        )

        binding.messageText.text = viewModel.text
        binding.messageText.setTextColor(
            ContextCompat.getColor(requireContext(), viewModel.textColorRes)
        )
    }

    override fun hideBanner() {
        // Only the root is hidden; the contents bound earlier stay as they are.
        binding.root.visibility = View.GONE
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication")

        val router = application.getComponent(BannerScreenRouter::class.java)
        router.openTextBanner(this)


        // Throws ClassCastException if the host context does not implement
        // TextBannerClickListener.
        presenter.onAttach(this, context as TextBannerClickListener, bannerLocation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val view = BannerItemBaseBinding.inflate(inflater, group, false)

        // Both listeners get the binding before binding is assigned below, so they hold the same
        // object the fragment later uses.
        view.closeContainer.setOnClickListener(HideBannerClickListener(view, this))
        view.root.setOnClickListener(BannerNavigationClickListener(view, this))
        binding = view

        return view.root
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        presenter.onLoad()
    }

    companion object {
        const val STATE = 0
    }
}
