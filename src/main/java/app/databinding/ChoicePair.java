/*
 * Pairs two ChoiceView references, stored once in final fields and exposed directly without
 * checks.
 */
package app.databinding;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ChoiceView;

public final class ChoicePair {

    public final ChoiceView first;

    public final ChoiceView second;

    public ChoicePair(final ChoiceView first, final ChoiceView second) {
        this.first = first;
        this.second = second;
    }
}
