/*
 * Converts a list of AudioCollection into home list rows, one AudioCollectionItem per collection.
 * Each row keeps the collection's id and name, and the rows follow the input order.
 */
package jp.prideno.ecp.android.trainingautolistening.ui.home.observer;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import jp.prideno.ecp.android.trainingautolistening.ui.home.item.HomeListItem;
import app.course.model.audio.AudioCollection;

public final class AudioCollectionItemMapper implements Function {
    public final AudioCollectionItemOwner owner;

    public AudioCollectionItemMapper(AudioCollectionItemOwner audioCollectionItemOwner) {
        this.owner = audioCollectionItemOwner;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        AudioCollectionItemOwner audioCollectionItemOwner = this.owner;
        List<AudioCollection> iterable = (List) obj;
        Objects.requireNonNull(audioCollectionItemOwner);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "audioCollections");
        // Presized to the input size, since a List is a Collection; the default of 10 applies only
        // to non-collection iterables. An empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AudioCollection audioCollection : iterable) {
            arrayList.add(new HomeListItem.AudioCollectionItem(audioCollection.getId(), audioCollection.getName()));
        }
        return arrayList;
    }
}
