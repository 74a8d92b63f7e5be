/*
 * Shared stateless mapper that walks a list and adds only its ListeningTrainingItem elements, in
 * their input order, to the list obtained from ViewHelpers.newArrayListChecked; elements of other
 * types are not copied.
 */
package app.mileza.usecase;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import app.training.listening.item.ListeningTrainingItem;
import app.ui.helpers.ViewHelpers;

public final class InstanceFilter implements Function {
    public static final InstanceFilter INSTANCE = new InstanceFilter();

    public InstanceFilter() {
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        ArrayList arrayList = ViewHelpers.newArrayListChecked(list, "it");
        for (Object item : list) {
            if (item instanceof ListeningTrainingItem) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
