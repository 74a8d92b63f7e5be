/*
 * Converts a phrase-based audio track into an AudioCollectionItem.Skit, with one
 * SkitViewHolder.Item per phrase. Each item holds the phrase's id, character name, English and
 * Japanese sentences and icon path. Only the phrase at the captured position is flagged as
 * playing. A track whose id is not Literal throws NoWhenBranchMatchedException.
 */
package app.audiocollection.binding.play;

import java.util.ArrayList;

import app.ui.audiocollection.skit.AudioCollectionItem;
import app.ui.audiocollection.skit.adapter.SkitViewHolder;
import app.course.model.audio.track.AudioTrack;
import app.course.model.audio.track.AudioTrackId;
import app.course.model.audio.track.phrase.PhraseTrack;
import app.course.model.audio.track.phrase.content.Phrase;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class PhraseListMapper implements Function {
    public final int position;

    @Override
    public final Object apply(Object o) {
        int position = this.position;
        app.course.model.audio.track.PhraseContent audioTrack = (app.course.model.audio.track.PhraseContent) o;
        if (!(audioTrack.getId() instanceof AudioTrackId.Literal)) {
            throw new NoWhenBranchMatchedException();
        }
        // A track with a Literal id is cast to PhraseTrack, so any other content type fails here
        // with ClassCastException.
        Iterable phrases = ((PhraseTrack) audioTrack).getPhrases();
        // The list is presized to the phrase count, or to 10 when the phrases are not a
        // Collection.
        ArrayList<SkitViewHolder.Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phrases, 10));
        int index = 0;
        for (Object element : phrases) {
            int next = index + 1;
            Phrase phrase = (Phrase) element;
            // With position 2 and four phrases, only the third item is marked playing; a position
            // of -1 or past the end marks none.
            boolean playing = position == index;
            items.add(new SkitViewHolder.Item(phrase.getId(), phrase.getCharacterName(), phrase.getSentenceEn(), phrase.getSentenceJa(), phrase.getCharacterIconPath(), playing));
            index = next;
        }
        // The position is passed on unchanged, even when it matched no phrase.
        return new AudioCollectionItem.Skit(items, position);
    }

    public PhraseListMapper(int position) {
        this.position = position;
    }
}
