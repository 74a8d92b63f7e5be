/*
 * Abstract data-binding holder for the coaching contract info screen. It keeps an included
 * container binding, a description text and a save button, along with the view model that
 * subclasses apply through setViewModel. The static bind() attaches this binding to a view that
 * has already been inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;
import app.ui.databinding.AbstractContainerBinding;

public abstract class BaseCoachingContractBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AbstractContainerBinding contentBinding;
    public final TextView descriptionView;
    public final MaterialButton saveButton;
    public CoachingContractInfoViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseCoachingContractBinding(Object obj, View view, int i, AbstractContainerBinding abstractContainerBinding, MaterialButton materialButton, TextView textView) {
        super(obj, view, i);
        this.contentBinding = abstractContainerBinding;
        this.saveButton = materialButton;
        this.descriptionView = textView;
    }

    public abstract void setViewModel(CoachingContractInfoViewModel coachingContractInfoViewModel);

    // Static factories for R.layout.fragment_coaching_contract_info, as its callers use them.
    public static BaseCoachingContractBinding bind(android.view.View view) {
        // ViewDataBinding.bind returns the binding generated for fragment_coaching_contract_info.
        // The cast throws ClassCastException if the view's binding is of another type.
        return (BaseCoachingContractBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_coaching_contract_info);
    }
}
