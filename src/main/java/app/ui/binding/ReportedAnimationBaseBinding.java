/*
 * Abstract base for the reported-animation dialog's binding, holding the frame layout container
 * and the Lottie animation view. It offers an inflate factory for dialog_reported_animation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ReportedAnimationBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final FrameLayout animationContainer;
    public final LottieAnimationView animationView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ReportedAnimationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout animationContainer, LottieAnimationView animationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationContainer = animationContainer;
        this.animationView = animationView;
    }

    // Static factories for R.layout.dialog_reported_animation, as its callers use them.
    public static ReportedAnimationBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding library with no binding component; attachToRoot
        // decides whether the inflated views are added to root.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_reported_animation, root, attachToRoot, null);
    }
}
