/*
 * Decides whether a lesson content response is current by matching its hash text against the
 * content of the HashFile given at construction. For example, a response hash of "abc" written
 * with surrounding quotes matches a file holding abc. Both sides are compared with a null-safe
 * equality check.
 */
package app.cache.content;

import t.a.a.a.training.content.HashFile;
import app.training.json.LessonContentWrapper;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HashFileMatcher implements Function<LessonContentWrapper, Boolean> {
    public final HashFile hashFile;

    @Override
    public final Boolean apply(LessonContentWrapper obj) {
        LessonContentWrapper hashResponseJson = obj;
        String lessonHash = hashResponseJson.item.hash;
        // 引用符を除いたハッシュがローカルのハッシュファイルと一致するか
        return Intrinsics.areEqual(StringsKt.replace(lessonHash, "\"", "", false), hashFile.getContent());
    }

    public HashFileMatcher(HashFile hashFile) {
        this.hashFile = hashFile;
    }
}
