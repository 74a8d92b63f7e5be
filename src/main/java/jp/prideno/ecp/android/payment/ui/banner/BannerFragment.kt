/*
 * Shows a banner. On each resume, for flavors that allow it, it asks the view model's use case for
 * a banner and publishes the result to LiveData, which the data-bound layout and an image observer
 * read. The view model's single event hands this fragment, as BannerAction, to the host activity's
 * BannerActionListener.
 */
package jp.prideno.ecp.android.payment.ui.banner

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import jp.studysapurienglish.everyday.R

import app.picasso.getDefaultPicasso
import app.banner3.BannerAction
import app.banner3.BannerActionListener
import app.banner3.BannerClickListener
import app.banner3.BannerItem
import app.databinding3.BannerBinding
import app.model.exam.AppFlavor
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue

class BannerFragment : Hilt_BannerFragment(R.layout.fragment_banner),
    BannerAction {

    val viewModel: BannerViewModel by viewModels()
    lateinit var screenTransition: BannerActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement BannerActionListener. onAttach
        // runs before any view callback, so screenTransition is set before the event observer can
        // use it.
        screenTransition = context as BannerActionListener
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // The banner is only loaded for some app flavors
        when (viewModel.appFlavorProvider.get()) {
            AppFlavor.TOEIC -> Unit
            AppFlavor.FourSkills -> Unit
            AppFlavor.Biz -> Unit
            AppFlavor.Everyday -> return
            AppFlavor.Student -> return
        }
        // Runs in the view model scope, so the request can finish after the view is gone and ends
        // only when the view model is cleared. Failures are dropped by runCatching, which leaves
        // the previous state and visibility as they were.
        viewModel.viewModelScope.launch {
            runCatching { viewModel.getBannersUseCase() }
                .onSuccess { banner ->
                    viewModel.bannerState.value = banner?.let { BannerItem(it.imageUrl, it.actionType, it.linkUrl) }
                    // A null banner clears bannerState and sets visibility to GONE, and any banner
                    // sets it to VISIBLE.
                    viewModel.visibility.setValue(if (banner != null) View.VISIBLE else View.GONE)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BannerBinding.bind(view)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // The listener is given this fragment as the BannerAction it acts on.
        binding.bannerImageView.setOnClickListener(BannerClickListener(this))

        // Loads the banner image once a banner with an image URL arrives
        viewModel.bannerState.observeValue(
            viewLifecycleOwner
        ) { state ->
            if (state.imageUrl.isNotEmpty()) {
                getDefaultPicasso().load(state.imageUrl).into(binding.bannerImageView, null)
            }
        }

        viewModel.singleEvent.observeUnit(
            viewLifecycleOwner,
        ) {
            // Passes this fragment to the host activity, which decides the screen transition.
            screenTransition.onAction(this)
        }
    }

    companion object {
        const val PLACEHOLDER_INT = 0
    }
}
