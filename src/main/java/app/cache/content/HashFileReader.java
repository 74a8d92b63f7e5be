/*
 * Reads the whole text of the file at the given path and pairs it, unchanged, with the content id
 * captured at construction to form a HashFile.
 */
package app.cache.content;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.training.content.ContentId;
import t.a.a.a.training.content.HashFile;
import app.util.UtilsKt;
import jp.prideno.ecp.android.shared.ecp.utils.file.FileIOException;

public final class HashFileReader implements Function<String, HashFile> {
    public final ContentId contentId;

    @Override
    public final HashFile apply(String o) throws FileIOException {
        String path = o;
        // A read failure is thrown as FileIOException, which an RxJava chain applying this
        // function receives as an error rather than a value.
        String hashString = UtilsKt.readText(new File(path));
        return new HashFile(contentId, hashString);
    }

    public HashFileReader(ContentId contentId) {
        this.contentId = contentId;
    }
}
