/*
 * Converts loaded audio track content into a PhraseTrack and accepts only skit-type track JSON. It
 * first unwraps each sentence item. It then builds one Phrase per item with a fresh random id,
 * texts defaulted to empty strings and file paths joined to the content's directory. TrackFetcher
 * uses it as the map step after loading.
 */
package app.audio.track.mapping;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.course.model.audio.track.AudioTrackId;
import app.course.model.audio.track.phrase.PhraseTrack;
import app.course.model.audio.track.phrase.content.Phrase;
import app.course.model.audio.track.phrase.content.PhraseId;
import app.training.json.AudioTrackSkitJson;
import app.training.json.SentenceItemJson;
import app.training.json.SkitCharacter;
import app.training.json.SkitSentenceItemJson;
import app.training.json.TrainingItemMarker;
import t.a.a.a.training.content.AudioTrackContent;
import kotlin.collections.CollectionsKt;
import app.ui.helpers.ViewHelpers;

public final class TrackListMapper implements Function {
    public final AudioTrackConverter converter;

    public TrackListMapper(AudioTrackConverter audioTrackConverter) {
        this.converter = audioTrackConverter;
    }

    @Override
    public final Object apply(Object obj) {
        AudioTrackConverter audioTrackConverter = this.converter;
        AudioTrackContent audioTrackContent = (AudioTrackContent) obj;
        Objects.requireNonNull(audioTrackConverter);
        Intrinsics.checkNotNullParameter(audioTrackContent, "content");
        TrainingItemMarker trainingItemMarker = audioTrackContent.getAudioTrackJson();
        String str = audioTrackContent.getDirPath();
        // Any other JSON type fails the whole mapping, so only skits can pass through this path.
        if (!(trainingItemMarker instanceof AudioTrackSkitJson)) {
            throw new IllegalArgumentException("Not Supported AudioTrackType");
        }
        AudioTrackSkitJson audioTrackSkit = (AudioTrackSkitJson) trainingItemMarker;
        Intrinsics.checkNotNullParameter(audioTrackSkit, "json");
        Intrinsics.checkNotNullParameter(str, "dirPath");
        String trackIdValue = audioTrackSkit.getId();
        AudioTrackId.Literal trackId = new AudioTrackId.Literal(trackIdValue);
        String title = audioTrackSkit.getName();
        Iterable iterable = audioTrackSkit.getContent().getSentences().getItems();
        // collectionSizeOrDefault presizes the list to the source's size, or to 10 when the
        // iterable is not a Collection.
        ArrayList sentenceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SentenceItemJson sentenceItem : (Iterable<SentenceItemJson>) iterable) {
            sentenceItems.add(sentenceItem.getItem());
        }
        ArrayList<Phrase> phrases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentenceItems, 10));
        // The unwrapped items are cast to SkitSentenceItemJson; an item of another type throws
        // ClassCastException here.
        for (SkitSentenceItemJson sentenceItemJson : (ArrayList<SkitSentenceItemJson>) sentenceItems) {
            // A new phrase id is generated on every mapping, so the same content mapped twice
            // yields phrases with different ids.
            String phraseIdValue = ViewHelpers.randomUuid("randomUUID().toString()");
            PhraseId phraseId = new PhraseId(phraseIdValue);
            String primaryText = sentenceItemJson.getSentenceJa();
            // Missing Japanese or English sentences become empty strings rather than null, and the
            // same holds for a missing character or character name.
            String text = primaryText == null ? "" : primaryText;
            String secondaryText = sentenceItemJson.getSentenceEn();
            String subText = secondaryText == null ? "" : secondaryText;
            SkitCharacter character = sentenceItemJson.getCharacter();
            String characterName;
            if (character == null || (characterName = character.getNameEn()) == null) {
                characterName = "";
            }
            StringBuilder builder = new StringBuilder(str);
            String separator = File.separator;
            StringBuilder imageBuilder = builder.append((Object) separator);
            SkitCharacter imageCharacter = sentenceItemJson.getCharacter();
            // Unlike the text fields, a missing character does not give an empty string here:
            // StringBuilder appends the text null, so directory /d yields /d/null.
            String imagePath = imageBuilder.append(imageCharacter == null ? (Object) null : (Object) imageCharacter.getIconPath()).toString();
            // Paths are the directory, File.separator and the file name, e.g. /d and a.mp3 give
            // /d/a.mp3 where the separator is /.
            String audioPath = str + separator + sentenceItemJson.getSoundPath();
            String extraFileName = sentenceItemJson.getSoundPathFast();
            // The fast and slow sound paths stay null when their file name is absent, while the
            // main sound path is always built.
            String extraPath = extraFileName == null ? null : str + separator + extraFileName;
            String alternateFileName = sentenceItemJson.getSoundPathSlow();
            String alternatePath = alternateFileName == null ? null : str + separator + alternateFileName;
            phrases.add(new Phrase(phraseId, text, subText, characterName, imagePath, audioPath, extraPath, alternatePath));
        }
        return new PhraseTrack(trackId, title, phrases);
    }
}
