/*
 * Turns an account-relation response into an AlnoTraAccountRelation by matching the response's
 * integer status code against each RelationStatus value's code. When no value matches, it falls
 * back to RelationStatus.Unknown.
 */
package app.alnotra.convert;

import app.alnotra.remote.api.json.AlnoTraAccountRelationResponseJson;
import app.alnotra.account.model.AlnoTraAccountRelation;
import app.alnotra.account.model.RelationStatus;

import io.reactivex.rxjava3.functions.Function;

public final class AlnoTraAccountRelationConvertFunction implements Function {

    public final AlnoTraModule converter;

    public AlnoTraAccountRelationConvertFunction(AlnoTraModule converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        AlnoTraAccountRelationResponseJson accountRelationResponseJson = (AlnoTraAccountRelationResponseJson) obj;

        int k = accountRelationResponseJson.getItem().getRelationStatus();
        RelationStatus[] values = RelationStatus.values();
        int i = 0;
        RelationStatus relationStatus;
        // find the status whose code matches the response
        while (true) {
            // The bound of four limits the search to the first four RelationStatus constants in
            // declaration order, so a code matching none of them, say 99, leaves relationStatus
            // null.
            if (i >= 4) {
                relationStatus = null;
                break;
            }
            relationStatus = values[i];
            if (relationStatus.getValue() == k) {
                break;
            }
            i++;
        }

        // The null left by an unmatched code becomes Unknown here, so apply never returns a
        // relation with a null status.
        if (relationStatus == null) {
            relationStatus = RelationStatus.Unknown;
        }
        return new AlnoTraAccountRelation(relationStatus);
    }
}
