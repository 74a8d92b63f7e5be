/*
 * Turns a file path into whether anything exists there, so a directory also gives true. The
 * stateless shared INSTANCE can be reused.
 */
package app.cache.content;

import java.io.File;

import io.reactivex.rxjava3.functions.Function;

public final class FileExistsMapper implements Function<String, Boolean> {
    public static final FileExistsMapper INSTANCE = new FileExistsMapper();

    @Override
    public final Boolean apply(String o) {
        String path = o;
        return new File(path).exists();
    }
}
