/*
 * First step of the image send path: uploads a local image file as a multipart form and pairs the
 * file with the image URL the server returns. The pair feeds ImageMessageWrapper, so the same
 * local file is read again later for its dimensions.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.chat.api.ChatApi;
import app.coach.api.ChatUserIdMapper;
import app.coach.api.CoachApiHolder;

public final class ImageUploader implements Function {
    public final ChatImageUploadDependencies owner;

    public ImageUploader(ChatImageUploadDependencies chatImageUploadDependencies) {
        this.owner = chatImageUploadDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatImageUploadDependencies chatImageUploadDependencies = this.owner;
        File file = (File) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatImageUploadDependencies, "this$0");
        CoachApiHolder coachApiHolder = chatImageUploadDependencies.uploadImageService;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "file");
        Objects.requireNonNull(coachApiHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");

        // The client is taken from the holder on every call, so each upload uses whatever client
        // it returns at that moment.
        ChatApi chatApi = coachApiHolder.getApiClient();
        MediaType.Companion companion = MediaType.Companion;

        // The whole file is sent as the body of a single part whose content type is
        // multipart/form-data.
        MediaType mediaTypeOrNull = MediaType.parse("multipart/form-data");

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(file, "$this$asRequestBody");
        RequestBody requestBody = RequestBody.create(file, mediaTypeOrNull);

        // The part is named "data" and uses the file's own name. The response goes through
        // ChatUserIdMapper, then to io.reactivex.rxjava3.schedulers.Schedulers.computation.
        io.reactivex.rxjava3.core.Single single = chatApi.uploadImage(MultipartBody.Part.createFormData("data", file.getName(), requestBody)).map(ChatUserIdMapper.INSTANCE).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "apiClient\n            .postImage(\n                file.asRequestBody(\"multipart/form-data\".toMediaTypeOrNull()).let {\n                    MultipartBody.Part.createFormData(\"data\", file.name, it)\n                }\n            )\n            .map { response -> response.item.imageUrl }\n            .subscribeOn(Schedulers.computation())");
        // The url is mapped back into a pair with the same file object that was uploaded; an
        // upload or mapping failure fails the Single before this map runs.
        return single.map((Function<String, kotlin.Pair>) imageUrl -> new kotlin.Pair<>(file, imageUrl));
    }
}
