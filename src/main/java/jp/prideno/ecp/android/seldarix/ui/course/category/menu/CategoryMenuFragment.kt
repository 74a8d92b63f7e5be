/*
 * Shows the name of the user's chosen category and lets the user change it. Injection runs in
 * onAttach; after that the view model is created and added as a lifecycle observer, so its
 * ON_CREATE handler loads the name. The buttonClickEvent observer opens ChangeCategoryDialog as a
 * child fragment, and both outcomes of the dialog call refresh so the shown name is reloaded.
 */
package jp.prideno.ecp.android.seldarix.ui.course.category.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.category.menu.CategoryMenuClickListener
import app.databinding.CategoryMenuBinding
import app.flavor.ErrorDialogs
import app.training.injection.TrainingInjector
import javax.inject.Inject
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import jp.studysapurienglish.everyday.R

/**
 * Shows the current category; its button opens ChangeCategoryDialog, and the name is reloaded
 * when the dialog closes.
 */
class CategoryMenuFragment : Fragment(), ChangeCategoryDialog.OnDismissListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var errorHandler: ErrorDialogs

    private lateinit var binding: CategoryMenuBinding

    val viewModel: CategoryMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CategoryMenuViewModel::class.java)
    }

    /**
     * The application must implement ContainerApplication, or onAttach throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity?.application as? ContainerApplication)
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(TrainingInjector::class.java)
            .injectCategoryMenuFragment(this)
        // Reading viewModel here creates it with the factory injected just above, so injection has
        // to come first.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_menu, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        // The dialog is not opened here; it is opened by the buttonClickEvent observer below.
        binding.root.findViewById<View>(R.id.change_category_button).setOnClickListener(CategoryMenuClickListener(this))

        viewModel.buttonClickEvent.observeUnit(viewLifecycleOwner) {
            // The class name serves as the dialog's fragment tag.
            ChangeCategoryDialog().show(childFragmentManager, ChangeCategoryDialog::class.java.name)
        }
        // Error states from the view model are passed to ErrorDialogs.showResult together with the
        // hosting activity.
        viewModel.events.observeValue(viewLifecycleOwner) { errorHandler.showResult(requireActivity(), it) }
        return binding.root
    }

    /**
     * Reloads the name so the newly stored category is shown.
     */
    override fun onCategoryConfirmed(dialog: ChangeCategoryDialog) {
        viewModel.refresh()
    }

    /** A stored choice comes through onCategoryConfirmed; a dismissed dialog reloads the name as well. */
    override fun onCategoryDismissed(dialog: ChangeCategoryDialog) {
        viewModel.refresh()
    }
}
