/*
 * Declares the binding for the study report input screen: a submit button, a container layout,
 * four included sub-bindings for date, text book, range and time input, and the view model they
 * share. The constructor receives views and included bindings that a subclass has already mapped,
 * and that subclass implements setViewModel. The bind factory attaches a binding to a view
 * inflated from fragment_study_report_input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DrataViaInputBinding extends ViewDataBinding {

    public final Button submitButton;
    public final RelativeLayout containerLayout;
    public final DrataViaInputBaseBinding dateInput;
    public final ViewStudyReportInputLearningRangeBinding textBookInput;
    public final DrataViaButtonsBaseBinding rangeInput;
    public final DrataViaInputTextBookBinding timeInput;
    /**
     * Written by setViewModel in the shown subclass and read back during its executeBindings.
     */
    public DrataViaInputViewModel viewModel;

    public DrataViaInputBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , RelativeLayout containerLayout
        , LinearLayout inputContainer
        , DrataViaInputBaseBinding drataViaInputLearningDate
        , ViewStudyReportInputLearningRangeBinding drataViaInputTextBook
        , DrataViaButtonsBaseBinding drataViaInputLearningRage
        , DrataViaInputTextBookBinding drataViaInputLearningTime
     ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        // Each included binding parameter is stored under a shorter field name, and the subclass
        // uses those names.
        this.dateInput = drataViaInputLearningDate;
        this.textBookInput = drataViaInputTextBook;
        this.rangeInput = drataViaInputLearningRage;
        this.timeInput = drataViaInputLearningTime;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setViewModel(DrataViaInputViewModel viewModel);


    // Static factory for R.layout.fragment_study_report_input, as its callers use it.
    public static DrataViaInputBinding bind(android.view.View view) {
        // Uses no DataBindingComponent, and the cast holds for views inflated from that layout.
        return (DrataViaInputBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_study_report_input);
    }
}
