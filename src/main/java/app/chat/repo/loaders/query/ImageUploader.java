package app.chat.repo.loaders.query;

import b1.a.i.d.j;

import java.io.File;
import java.util.Objects;

import f1.c0;
import f1.d0;
import f1.h0;

import app.chat.api.ChatApi;
import app.coach.api.ChatUserIdMapper;
import app.coach.api.CoachApiHolder;

/**
 * Uploads an image file and pairs the resulting value with the original file.
 */
public final class ImageUploader implements j {
    public final ChatImageUploadDependencies owner;

    public ImageUploader(ChatImageUploadDependencies chatImageUploadDependencies) {
        this.owner = chatImageUploadDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatImageUploadDependencies chatImageUploadDependencies = this.owner;
        File file = (File) obj;
        d1.n.c.j.e(chatImageUploadDependencies, "this$0");
        CoachApiHolder coachApiHolder = chatImageUploadDependencies.uploadImageService;
        d1.n.c.j.d(file, "file");
        // This throws NullPointerException if uploadImageService is null.
        Objects.requireNonNull(coachApiHolder);
        d1.n.c.j.e(file, "file");

        ChatApi chatApi = coachApiHolder.apiClient;
        c0.a companion = c0.c_3;

        // The whole file is sent as the body with media type multipart/form-data.
        c0 mediaTypeOrNull = c0.a.b("multipart/form-data");

        d1.n.c.j.f(file, "$this$asRequestBody");
        h0 requestBody = new h0(file, mediaTypeOrNull);

        // The part is named "data" and uses the file's own name. The response goes through
        // ChatUserIdMapper, then to b1.a.i.k.a.b_4.
        b1.a.i.b.s single = chatApi.uploadImage(d0.c.b("data", file.getName(), requestBody)).v(ChatUserIdMapper.INSTANCE).B(b1.a.i.k.a.b_4);
        d1.n.c.j.d(single, "apiClient\n            .postImage(\n                file.asRequestBody(\"multipart/form-data\".toMediaTypeOrNull()).let {\n                    MultipartBody.Part.createFormData(\"data\", file.name, it)\n                }\n            )\n            .map { response -> response.item.imageUrl }\n            .subscribeOn(Schedulers.computation())");
        // The file is kept alongside the URL because the next step reads the image size from it.
        return single.v((j<String, d1.c>) imageUrl -> new d1.c<>(file, imageUrl));
    }
}
