/*
 * RxJava function that picks the ToeicScore with the highest total from a list, returning null for
 * an empty list; a single-element list returns that element without reading its total.
 */
package app.score.filter;

import app.toeic.model.ToeicScore;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class MaxScoreSelector implements Function {

    public static final MaxScoreSelector INSTANCE = new MaxScoreSelector();

    @Override
    public final Object apply(Object it) {
        Object next;
        List list = (List) it;
        // Throws NullPointerException if the list itself is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            next = null;
        } else {
            next = iterator.next();
            if (iterator.hasNext()) {
                int i = ((ToeicScore) next).getTotalScore();
                do {
                    Object next2 = iterator.next();
                    ToeicScore toeicScore = (ToeicScore) next2;
                    int i2 = toeicScore.getTotalScore();
                    // The strict comparison keeps the first of equal maxima; totals 700, 850, 850
                    // select the second element.
                    if (i < i2) {
                        next = next2;
                        i = i2;
                    }
                } while (iterator.hasNext());
            }
        }
        return (ToeicScore) next;
    }
}
