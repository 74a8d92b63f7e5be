package app.score.filter;

import b1.a.i.d.j;

import java.util.List;

/**
 * Stateless sorter; one shared instance serves every call.
 */
public final class ScoreFilter implements j {

    public static final ScoreFilter INSTANCE = new ScoreFilter();

    @Override
    public final Object apply(Object obj) {
        // Input must be a List, otherwise the cast throws ClassCastException.
        List list = (List) obj;
        d1.n.c.j.d(list, "it");
        return d1.i.f.F(list, new ToeicScoreComparator<>());
    }
}
