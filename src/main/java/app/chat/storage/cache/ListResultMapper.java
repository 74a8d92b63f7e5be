/*
 * Rx mapping function that wraps each emitted List in a new CurriculumDownloadStatus; INSTANCE is
 * a stateless shared singleton, and any non-List input fails the cast.
 */
package app.chat.storage.cache;

import app.training.curriculum.CurriculumDownloadStatus;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListResultMapper implements Function {
    public static final ListResultMapper INSTANCE = new ListResultMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new CurriculumDownloadStatus(list);
    }
}
