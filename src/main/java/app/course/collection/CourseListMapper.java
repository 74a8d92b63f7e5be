/*
 * Turns an AudioCollectionResponse into a list by passing each item header through the converter's
 * convertCollection. The result keeps the response order and has one element per item.
 */
package app.course.collection;

import kotlin.collections.CollectionsKt;
import app.training.json.AudioCollectionItemHeaderJsonModelJson;
import app.training.json.AudioCollectionResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

public final class CourseListMapper implements Function {

    public final AudioCollectionConverter converter;

    public CourseListMapper(AudioCollectionConverter audioCollectionConverter) {
        this.converter = audioCollectionConverter;
    }

    @Override
    public final Object apply(Object obj) {
        AudioCollectionConverter converter = this.converter;
        AudioCollectionResponse audioCollectionResponse = (AudioCollectionResponse) obj;
        Objects.requireNonNull(converter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioCollectionResponse, "json");
        Iterable items = audioCollectionResponse.getItems();
        // The list is pre-sized to the item count when items is a Collection, and to 10 otherwise.
        // For example, a response with 3 items gives a capacity of 3.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // If there are no items, the result is an empty list, not an error.
        for (AudioCollectionItemHeaderJsonModelJson item : (Iterable<AudioCollectionItemHeaderJsonModelJson>) items) {
            arrayList.add(converter.convertCollection(item));
        }
        return arrayList;
    }
}
