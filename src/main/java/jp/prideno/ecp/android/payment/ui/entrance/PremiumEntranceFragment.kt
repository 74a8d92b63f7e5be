/*
 * Inflates the premium appeal layout, binds PremiumEntranceViewModel to it, and turns the view
 * model's LiveData into screen changes and calls on the host. Feature rows and the appeal image
 * are redrawn on each emission, and error results are shown through the injected ErrorDialogs. A
 * tap ends up in the host's onItemClicked with this fragment as the action. The load-failure
 * dialog's action ends up in the host's onActionRequested.
 */
package jp.prideno.ecp.android.payment.ui.entrance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding3.PremiumEntranceBaseBinding
import app.flavor.ErrorDialogs
import app.picasso.PicassoSingleton
import app.premium.EntranceClickListener
import app.premium.PremiumEntranceAction
import app.premium.PremiumEntranceAdapter
import app.premium.PremiumEntranceListener
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

/**
 * Premium appeal: the appeal image, the list of premium features and the button that starts the
 * purchase choices. The host activity must implement PremiumEntranceListener.
 */
@AndroidEntryPoint
class PremiumEntranceFragment : Hilt_PremiumEntranceFragment(), PremiumEntranceAction {

    /**
     * Scoped to this fragment, so its values outlive a view rebuild; the null check before load()
     * depends on that.
     */
    val viewModel: PremiumEntranceViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private lateinit var listener: PremiumEntranceListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PremiumEntranceListener makes this cast throw
        // ClassCastException at attach time.
        listener = context as PremiumEntranceListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        val binding = DataBindingUtil.inflate<PremiumEntranceBaseBinding>(
            inflater, R.layout.fragment_premium_entrance, container, false
        )
        // The view's lifecycle rather than the fragment's, so binding observers stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.actionButton.setOnClickListener(EntranceClickListener(this))

        viewModel.premiumFeatureItems.observeValue(viewLifecycleOwner) {
            // A new adapter per emission replaces the whole list rather than updating rows.
            binding.recyclerView.adapter = PremiumEntranceAdapter(requireContext(), it)
        }
        viewModel.appealImageUrl.observeValue(viewLifecycleOwner) {
            PicassoSingleton.getPicasso(requireContext()).load(it).into(binding.topImageView)
        }
        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
        // The url becomes the label argument, which PremiumEntranceActivity stores as
        // registrationUrl for the login choice.
        viewModel.singleEvent.observeValue(viewLifecycleOwner) { (tracker, url) ->
            listener.onItemClicked(tracker, this, url)
        }
        viewModel.errorDialogActionEvent.observeUnit(viewLifecycleOwner) {
            // PremiumEntranceActivity answers by finishing.
            listener.onActionRequested(this)
        }
        // Loaded once per view model; a recreated view reads the values already held.
        if (viewModel.premiumFeatureItems.value == null) viewModel.load()
        return binding.root
    }
}
