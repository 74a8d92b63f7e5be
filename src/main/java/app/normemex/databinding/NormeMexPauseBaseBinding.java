/*
 * Declares the views of a pause dialog (root layout, icon image, continue and stop buttons) and
 * the NormeMexPauseDialogViewModel that the subclass reads the icon's visibility from.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.play.pause.NormeMexPauseDialogViewModel;

public abstract class NormeMexPauseBaseBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    /**
     * Assigning this field directly schedules no rebind; setViewModel in the subclass also sets a
     * dirty bit.
     */
    public NormeMexPauseDialogViewModel viewModel;

    public final ImageView iconImage;

    public final FrameLayout rootLayout;

    public final Button continueButton;

    public final Button stopButton;

    /**
     * Arguments are positional: the two Button parameters must arrive as continue, then stop.
     */
    public NormeMexPauseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, FrameLayout rootLayout, Button continueButton, Button stopButton, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.stopButton = stopButton;
    }

    public abstract void setViewModel(NormeMexPauseDialogViewModel viewModel);
}
