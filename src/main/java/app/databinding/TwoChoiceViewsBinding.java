/*
 * Holds two ChoiceView references given by the caller as firstChoice and secondChoice, with no
 * lookup or inflation of its own.
 */
package app.databinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView;

public final class TwoChoiceViewsBinding {

    public final ChoiceView firstChoice;

    public final ChoiceView secondChoice;

    public TwoChoiceViewsBinding(ChoiceView firstChoice,
            ChoiceView secondChoice) {
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
    }

}
