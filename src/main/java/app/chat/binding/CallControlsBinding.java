/*
 * Abstract base for the call screen binding. It keeps the call control views a subclass passes in,
 * together with the CallViewModel, and can bind an already inflated fragment_call view.
 * ActiveCallBinding supplies the views from its mapped slots and implements setViewModel.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.communication.ui.call.CallViewModel;

public abstract class CallControlsBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    public final AppCompatToggleButton micToggle;
    public final RelativeLayout rootLayout;
    public final RelativeLayout secondaryContainer;
    public final AppCompatToggleButton speakerToggle;
    public final RelativeLayout speakerContainer;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ImageView imageView;

    public CallViewModel mViewModel;

    public CallControlsBinding(
            Object component,
            View view,
            int fieldCount,
            RelativeLayout rootLayout,
            FrameLayout leftButton,
            LinearLayout leftContainer,
            LinearLayout rightContainer,
            ImageView imageView,
            FrameLayout hangUpImageContainer,
            RelativeLayout hangUpContainer,
            AppCompatToggleButton micToggle,
            RelativeLayout secondaryContainer,
            RelativeLayout rightButton,
            FrameLayout speakerImageContainer,
            AppCompatToggleButton speakerToggle,
            RelativeLayout speakerContainer
    ) {
        super(component, view, fieldCount);
        this.rootLayout = rootLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.imageView = imageView;
        // secondaryContainer receives the hangUpContainer argument; ActiveCallBinding passes slot
        // 12, the hang_up_container view.
        this.secondaryContainer = hangUpContainer;
        this.micToggle = micToggle;
        // speakerContainer receives the rightButton argument, which ActiveCallBinding fills from
        // slot 6, the reject_container view.
        this.speakerContainer = rightButton;
        this.speakerToggle = speakerToggle;
    }

    public abstract void setViewModel(CallViewModel viewModel);

    // Static factories for R.layout.fragment_call, as its callers use them.
    public static CallControlsBinding bind(android.view.View view) {
        // Looks up the binding for an existing fragment_call view and casts it to this type.
        return (CallControlsBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_call);
    }
}
