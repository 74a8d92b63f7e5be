/*
 * Converts one decoded homework response JSON into a HomeworkCourseImage domain value for use as a
 * map step in an RxJava chain. The raw id is wrapped in its typed id class and the image URL is
 * carried over as is.
 */
package app.homework.remote;

import io.reactivex.rxjava3.functions.Function;
import homework.image.HomeworkCourseImage;
import homework.image.HomeworkCourseImageId;
import app.homework.json.HomeworkZalveLinResponseJson;

import java.util.Objects;

public final class JsonResponseMapper implements Function {
    public final RemoteDataSourceHolder remoteDataSourceHolder;

    public JsonResponseMapper(RemoteDataSourceHolder remoteDataSourceHolder) {
        this.remoteDataSourceHolder = remoteDataSourceHolder;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteDataSourceHolder remoteDataSourceHolder = this.remoteDataSourceHolder;
        HomeworkZalveLinResponseJson homeworkZalveLinResponseJson = (HomeworkZalveLinResponseJson) obj;
        Objects.requireNonNull(remoteDataSourceHolder);
        // A null json throws here before any field is read, so the chain errors out instead of
        // building a half-filled image.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkZalveLinResponseJson, "json");
        return new HomeworkCourseImage(new HomeworkCourseImageId(homeworkZalveLinResponseJson.getId()), homeworkZalveLinResponseJson.getImageUrl());
    }
}
