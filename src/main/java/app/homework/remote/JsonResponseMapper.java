package app.homework.remote;

import b1.a.i.d.j;
import homework.image.HomeworkCourseImage;
import homework.image.HomeworkCourseImageId;
import app.homework.json.HomeworkZalveLinResponseJson;

import java.util.Objects;

/**
 * Maps one learning-plan response to a course image. The image id is the plan's learning plan id,
 * and the URL is the response's image URL.
 */
public final class JsonResponseMapper implements j {
    public final RemoteDataSourceHolder remoteDataSourceHolder;

    public JsonResponseMapper(RemoteDataSourceHolder remoteDataSourceHolder) {
        this.remoteDataSourceHolder = remoteDataSourceHolder;
    }

    @Override
    public final Object apply(Object obj) {
        RemoteDataSourceHolder remoteDataSourceHolder = this.remoteDataSourceHolder;
        HomeworkZalveLinResponseJson homeworkZalveLinResponseJson = (HomeworkZalveLinResponseJson) obj;
        // The holder is only checked here. A null holder fails with NullPointerException before
        // any mapping happens.
        Objects.requireNonNull(remoteDataSourceHolder);
        d1.n.c.j.e(homeworkZalveLinResponseJson, "json");
        return new HomeworkCourseImage(new HomeworkCourseImageId(homeworkZalveLinResponseJson.getZalveLinId()), homeworkZalveLinResponseJson.getImageUrl());
    }
}
