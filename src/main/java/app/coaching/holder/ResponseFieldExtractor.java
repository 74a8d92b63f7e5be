/*
 * Function that takes a CoachingOkawariInfo and returns its getCanOkawari value. It holds no
 * state, so one shared instance serves every caller.
 */
package app.coaching.holder;

import t.a.a.a.d2.coaching.model.CoachingOkawariInfo;
import io.reactivex.rxjava3.functions.Function;

public final class ResponseFieldExtractor implements Function {
    public final static ResponseFieldExtractor instance = new ResponseFieldExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((CoachingOkawariInfo) obj).getCanOkawari();
    }
}
