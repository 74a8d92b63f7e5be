/*
 * Shows the image banners for one banner slot as a list in a RecyclerView, with an
 * ImageBannerPresenter deciding what to show. In onAttach the fragment gets a BannerScreenRouter
 * from the application's container and passes itself to openImageBanner. It then hands the
 * presenter this view, the host context as click listener and the slot. After the view exists,
 * onLoad asks the presenter for data, which comes back through showBanners. onDetach tells the
 * presenter to let go.
 */
package jp.prideno.ecp.android.banner.ui.remoteConfig.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import app.banner.BannerScreenRouter
import app.banner.binding.RecyclerBaseBinding
import app.banner.model.BannerSlot
import app.ui.click.banner.ImageBannerAdapter
import app.ui.click.banner.ImageBannerClickListener
import app.ui.click.banner.ImageBannerPresenter
import app.ui.click.banner.ImageBannerView
import app.ui.click.banner.ImageBannerViewModel
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class RemoteConfigImageBannerFragment : Fragment(), ImageBannerView {

    @Inject
    internal lateinit var presenter: ImageBannerPresenter


    private lateinit var binding: RecyclerBaseBinding


    private val bannerLocation: BannerSlot by lazy {
        // Throws on first read if the argument is absent or not a BannerSlot. The
        // first read happens in onAttach.
        arguments?.getSerializable("bannerLocation") as BannerSlot
    }


    override fun showBanners(viewModels: List<ImageBannerViewModel>) {
        // The adapter sends each clicked item on to presenter.onClick, so clicks go back to the
        // presenter.
        val adapter = ImageBannerAdapter(requireContext(), viewModels) {
            presenter.onClick(it)
        }

        // binding is only set in onCreateView, so calling showBanners before that throws
        // UninitializedPropertyAccessException.
        binding.recyclerView.adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication")

        val router = application.getComponent(BannerScreenRouter::class.java)
        // presenter is lateinit, so it must be set by the time the next call reads it, or that
        // read throws.
        router.openImageBanner(this)


        // Throws ClassCastException if the host context does not implement
        // ImageBannerClickListener.
        presenter.onAttach(this, context as ImageBannerClickListener, bannerLocation)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        val view = RecyclerBaseBinding.inflate(inflater, group, false).let {
            binding = it
            it.root
        }

        return view
    }

    override fun onDetach() {
        presenter.onDetach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Runs after onCreateView has set binding, so showBanners always has a view to fill.
        presenter.onLoad()
    }

    companion object {
        /**
         * Stores the slot under "bannerLocation", the same key that the lazy bannerLocation reads.
         */
        fun newInstance(bannerLocation: BannerSlot) = RemoteConfigImageBannerFragment().apply {
            arguments = Bundle().apply { putSerializable("bannerLocation", bannerLocation) }
        }
    }
}
