/*
 * Maps an AlnoTraAccountRelation to an AlnoTraSupportStatus by the ordinal of its RelationStatus.
 */
package app.alnotra.relation;

import app.alnotra.account.model.AlnoTraAccountRelation;
import app.alnotra.account.support.AlnoTraSupportStatus;

import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class AlnoTraRelationStatusMapper implements Function {

    public static final AlnoTraRelationStatusMapper INSTANCE = new AlnoTraRelationStatusMapper();

    @Override
    public final Object apply(Object obj) {
        int ordinal = ((AlnoTraAccountRelation) obj).getRelationStatus().ordinal();
        // Ordinals 0, 1 and 3 all reach UnRelated, only ordinal 2 gives Related, and any other
        // ordinal throws NoWhenBranchMatchedException. The result depends on enum declaration
        // order, so reordering RelationStatus changes the mapping.
        if (!(ordinal == 0 || ordinal == 1)) {
            switch (ordinal) {
                case 2:
                    return AlnoTraSupportStatus.Related;
                case 3:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return AlnoTraSupportStatus.UnRelated;
    }
}
