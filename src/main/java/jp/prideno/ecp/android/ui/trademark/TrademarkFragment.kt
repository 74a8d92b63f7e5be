/*
 * Shows a trademark screen where two areas are shown or hidden depending on the app flavor read
 * from the view model. For FourSkills and Student it hides the primary area right away. For the
 * other flavors it requests the user profile, allowing cached data, and passes success and errors
 * to handlers built around the view model. The binding is attached to the view model with the view
 * lifecycle owner, so its LiveData drives the layout. View-model events are shown through the
 * injected error dialogs.
 */
package jp.prideno.ecp.android.ui.trademark

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding2.TrademarkFragmentBinding
import app.ui.base2.ActivityContextProvider
import app.cache.CachePolicy
import app.model.exam.AppFlavor
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeValue
import app.ui.trademark.ErrorHandler
import app.ui.trademark.ProfileHandler
import app.ui.trademark.TrademarkEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
internal class TrademarkFragment : Hilt_TrademarkFragment(R.layout.fragment_trademark), ActivityContextProvider {

    @Inject
    internal lateinit var errorHandler: ErrorDialogs

    private var listener: TrademarkEvent? = null

    private val viewModel by viewModels<TrademarkViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Casting the host context fails with ClassCastException when the host does not implement
        // TrademarkEvent.
        listener = context as TrademarkEvent?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flavor = viewModel.appFlavorProvider.get()

        when (flavor) {
            AppFlavor.FourSkills, AppFlavor.Student -> {
                viewModel.primaryVisibility.setValue(View.GONE)
            }
            AppFlavor.TOEIC, AppFlavor.Biz, AppFlavor.Everyday -> {
                val disposable = viewModel.getUserProfileUseCase.getUserProfile(CachePolicy.UseCache)
                    .subscribeBy(
                        onError = ErrorHandler(viewModel),
                        onSuccess = ProfileHandler(flavor, viewModel)
                    )
                // The subscription belongs to the view model's composite, so it is disposed in
                // onCleared and not when the view is destroyed.
                viewModel.compositeDisposable.add(disposable)
            }
        }

        // TOEIC and Biz hide the secondary area; FourSkills, Everyday and Student show it.
        val secondaryVisibility = when (flavor) {
            AppFlavor.TOEIC -> View.GONE
            AppFlavor.FourSkills, AppFlavor.Everyday, AppFlavor.Student -> View.VISIBLE
            AppFlavor.Biz -> View.GONE
        }
        viewModel.secondaryVisibility.setValue(secondaryVisibility)

        TrademarkFragmentBinding.bind(view)
            .also {
                it.setViewModel(viewModel)
                // Without a lifecycle owner, the layout's LiveData bindings would not update after
                // binding.
                it.lifecycleOwner = viewLifecycleOwner
            }

        viewModel.events.observeValue(viewLifecycleOwner) {
            errorHandler.showResult(requireActivity(), it)
        }
    }
}
