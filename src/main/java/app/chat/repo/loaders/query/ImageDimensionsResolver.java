package app.chat.repo.loaders.query;

import android.graphics.BitmapFactory;

import b1.a.i.d.j;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import app.chat.model.event.ChatRepository;

/**
 * Posts an uploaded image URL with the local file's pixel size.
 */
public final class ImageDimensionsResolver implements j {
    public static final ImageDimensionsResolver INSTANCE = new ImageDimensionsResolver();

    @Override
    public final Object apply(Object obj) throws FileNotFoundException {
        d1.f triple = (d1.f) obj;
        File file = (File) triple.f;
        String imageUrl = (String) triple.g;
        ChatRepository chatRepository = (ChatRepository) triple.h;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only read the image bounds, not the pixels.
        options.inJustDecodeBounds = true;
        d1.n.c.j.d(file, "file");
        // This throws FileNotFoundException if the file is gone. An undecodable file leaves
        // outWidth or outHeight at or below 0.
        BitmapFactory.decodeStream(new FileInputStream(file), null, options);

        d1.c pair;
        // If either dimension is not positive, a fixed 320 wide by 240 high is posted instead.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            Integer num240 = 240;
            Integer num320 = 320;
            pair = new d1.c<>(num320, num240);
        } else {
            Integer outWidth = options.outWidth;
            Integer outHeight = options.outHeight;
            pair = new d1.c<>(outWidth, outHeight);
        }

        int intValue = ((Number) pair.f).intValue();
        int intValue2 = ((Number) pair.g).intValue();

        d1.n.c.j.d(imageUrl, "imageUrl");
        // Width is passed before height.
        return chatRepository.postImage(imageUrl, intValue, intValue2);
    }
}
