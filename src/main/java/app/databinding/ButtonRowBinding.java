/*
 * Holds the views of a button row for a data-bound layout: five views go to the ViewDataBinding
 * base and to their own fields, and the same objects are exposed again under a second set of
 * names. No new views are created, so an alias and its source field are always the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout buttonContainer;

    public final Button tertiaryButton;

    public final RelativeLayout rootLayout;

    /** The names the spell item screen reads: answer check, failure/success row and its buttons. */
    public final Button nextButton;
    public final Button disableInputButton;
    public final Button firstAnswerButton;
    public final LinearLayout inputArea;
    public final Button enableInputButton;
    public final Button secondAnswerButton;
    public final RelativeLayout choicesArea;

    public ButtonRowBinding(
            final Object component,
            final View    view,
            final int     i,
            final Button  primaryButton,
            final Button  secondaryButton,
            final LinearLayout buttonContainer,
            final Button  tertiaryButton,
            final RelativeLayout rootLayout) {

        super(component, view, i);

        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.buttonContainer = buttonContainer;

        this.tertiaryButton = tertiaryButton;

        this.rootLayout = rootLayout;
        // Some sources back two aliases each. The secondary button is both disableInputButton and
        // firstAnswerButton, and the tertiary button is both enableInputButton and
        // secondAnswerButton. A change made through one name shows through the other.
        this.nextButton = primaryButton;
        this.disableInputButton = secondaryButton;
        this.firstAnswerButton = secondaryButton;
        this.inputArea = buttonContainer;
        this.enableInputButton = tertiaryButton;
        this.secondAnswerButton = tertiaryButton;
        this.choicesArea = rootLayout;
    }
}
