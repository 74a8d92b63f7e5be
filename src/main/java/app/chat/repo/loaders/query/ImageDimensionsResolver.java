/*
 * Last step of the image send path: reads the width and height of the uploaded local file and
 * posts an image message with the uploaded URL and those dimensions to the chat repository. Its
 * input is the (file, url, repository) triple built by ImageMessageWrapper.
 */
package app.chat.repo.loaders.query;

import android.graphics.BitmapFactory;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.chat.model.event.ChatRepository;

public final class ImageDimensionsResolver implements Function {
    public static final ImageDimensionsResolver INSTANCE = new ImageDimensionsResolver();

    @Override
    public final Object apply(Object obj) throws FileNotFoundException {
        kotlin.Triple triple = (kotlin.Triple) obj;
        File file = (File) triple.getFirst();
        String imageUrl = (String) triple.getSecond();
        ChatRepository chatRepository = (ChatRepository) triple.getThird();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only read the image bounds, not the pixels.
        options.inJustDecodeBounds = true;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file, "file");
        // A missing file throws FileNotFoundException here, before any decoding; the stream is
        // closed whatever decodeStream does.
        FileInputStream inputStream = new FileInputStream(file);
        try {
            BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }

        kotlin.Pair pair;
        // When the bounds cannot be read, the sizes are not positive and the post falls back to
        // width 320 and height 240; a readable 1080 by 1920 photo is posted as 1080 by 1920.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            Integer num240 = 240;
            Integer num320 = 320;
            pair = new kotlin.Pair<>(num320, num240);
        } else {
            Integer outWidth = options.outWidth;
            Integer outHeight = options.outHeight;
            pair = new kotlin.Pair<>(outWidth, outHeight);
        }

        int intValue = ((Number) pair.getFirst()).intValue();
        int intValue2 = ((Number) pair.getSecond()).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageUrl, "imageUrl");
        return chatRepository.postImage(imageUrl, intValue, intValue2);
    }
}
