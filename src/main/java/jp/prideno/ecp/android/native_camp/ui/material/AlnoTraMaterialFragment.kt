/*
 * Shows a weekly material entry whose visibility depends on the app flavor, and opens that
 * material on click. Clicks on the container only emit clickEvent on the view model; the observer
 * registered in onViewCreated forwards each one to the injected router with the current context.
 * Visibility is recomputed on every resume from the flavor ordinal and posted to the view model's
 * visibility LiveData. The view model's events go to the error handler with the host activity, and
 * the router's disposables are disposed on detach.
 */
package jp.prideno.ecp.android.native_camp.ui.material

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.unrelated.databinding.AlnoTraMaterialBinding
import app.alnotra.presentation.AlnoTraPresenterImpl
import app.alnotra.presentation.AlnoTraView
import app.flavor.ErrorDialogs
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.prideno.ecp.android.shared.setClickAction
import app.ui.base2.ActivityContextProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class AlnoTraMaterialFragment : Hilt_AlnoTraMaterialFragment(R.layout.fragment_native_camp_material),
    ActivityContextProvider {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Scoped to this fragment, so the visibility value survives a recreated view.
     */
    private val viewModel by viewModels<AlnoTraMaterialViewModel>()

    /**
     * Cast to AlnoTraPresenterImpl on detach and on click, so another AlnoTraView
     * implementation throws ClassCastException.
     */
    @Inject
    lateinit var alnoTraRouter: AlnoTraView

    @Inject
    lateinit var errorHandler: ErrorDialogs

    override fun onDetach() {
        // Release the router's subscriptions before detaching
        (alnoTraRouter as AlnoTraPresenterImpl).compositeDisposable.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AlnoTraMaterialBinding.bind(view).apply {
            setViewModel(this@AlnoTraMaterialFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner

            materialContainer.setClickAction {
                this@AlnoTraMaterialFragment.viewModel.clickEvent.emit()
            }
        }

        viewModel.clickEvent.observeUnit(viewLifecycleOwner) {
            (alnoTraRouter as AlnoTraPresenterImpl).openWeeklyMaterial(requireContext())
        }

        viewModel.events.observeValue(viewLifecycleOwner) { screenState ->
            errorHandler.showResult(requireActivity(), screenState)
        }
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // The material is shown only for the flavors at ordinals 2 and 3
        val visibility = when (model.getAppFlavorProvider.get().ordinal) {
            0, 1 -> View.GONE
            2, 3 -> View.VISIBLE
            // Ordinal 4 also hides the material. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new flavor needs its own branch here.
            4 -> View.GONE
            else -> throw NoWhenBranchMatchedException()
        }
        // postValue delivers the value on the main thread after this call returns; for example,
        // ordinal 2 posts View.VISIBLE and ordinal 0 posts View.GONE.
        model.visibility.postValue(visibility)
    }
}
