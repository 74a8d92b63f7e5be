/*
 * Turns a parsed spell training JSON into a SpellSection: ItemListMapper.mapItemList builds the
 * section header from the summary and hands the paged items to toItems, which converts each JSON
 * item into one SpellItem in the same order. Every relative media path in an item (word sound,
 * example sentence sound, teacher comment icon, user voice icon) is prefixed with dirPath and the
 * platform File.separator. Optional JSON parts stay null on the item. The first translation entry
 * is read for every item, so each item needs at least one translation.
 */
package exercise.item.mapper

import app.lesson.spell.choice.TranslationChoice
import app.lesson.spell.choice.WordChoice
import app.lesson.spell.image.Illustration
import app.lesson.spell.item.SpellItem
import app.lesson.spell.item.SpellItemId
import app.lesson.spell.related.RelatedWord
import app.lesson.spell.sentence.Sentence
import app.lesson.spell.sentence.SentenceId
import app.lesson.spell.sentence.fragment.SentenceFragment
import app.lesson.spell.sentence.fragment.SentenceFragmentId
import app.lesson.tile.VoiceCard
import app.training.json.PagedItems
import app.training.json.SpellTraining
import app.lesson.spell.SpellSection
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.translation.Translation
import java.io.File

/* =================================================================
parsing된 Json 데이터를 이용해 item 만들기
================================================================= */
fun toItems(
    itemJsonList: PagedItems,
    directive: String,
    dirPath: String
) : List<SpellItem> = itemJsonList.items.map { spellItemJsonWrapper ->

    SpellItem(
        /* id: */                   SpellItemId(spellItemJsonWrapper.id),
        /* directive: */            directive,
        /* englishWordId: */        spellItemJsonWrapper.wordEn,
        /* partOfSpeech: */         spellItemJsonWrapper.translations.items[0].partOfSpeech,
        /* translation: */          spellItemJsonWrapper.translations.items[0].wordJa,
        /* phoneticSymbol: */       spellItemJsonWrapper.phoneticSymbol,
        /* soundPath: */            StringBuilder().append(dirPath)
                                        .append(File.separator)
                                        .append(spellItemJsonWrapper.soundPath)
                                        .toString(),
        /* transList: */            spellItemJsonWrapper.translations.items.map {
                                        // Every translation entry is kept, in JSON order,
                                        // including the first one, whose part of speech and
                                        // Japanese word were also copied to the item's top-level
                                        // fields; wordJa and partOfSpeech pass through unchanged.
                                        Translation(
                                            /* wordJa: */        it.wordJa,
                                            /* partOfSpeech -> String: */  it.partOfSpeech
                                        )
                                    },
        /* choices: */              spellItemJsonWrapper.choices.items.map {
                                        // The isCorrect flag picks the choice subtype, and both
                                        // subtypes carry only wordJa, so the type is the only
                                        // place the correct answer is recorded; choice order from
                                        // the JSON is kept.
                                        if (it.isCorrect) {
                                            TranslationChoice(
                                                /* wordJa: */    it.wordJa
                                            )
                                        } else {
                                            WordChoice(
                                                /* wordJa: */    it.wordJa
                                            )
                                        }
                                    },
        /* exampleSentence: */      spellItemJsonWrapper.exampleSentence?.let {
                                        // Built only when exampleSentence is present; a missing
                                        // one leaves the item with a null sentence rather than an
                                        // empty one.
                                        Sentence(
                                            /* id: */ SentenceId(it.item.id),
                                            /* sentenceEn: */ it.item.sentenceEn,
                                            /* sentenceJa: */ it.item.sentenceJa,
                                            /* soundPath: */  it.item.soundPath?.let {
                                                // The sentence sound path is joined with dirPath
                                                // only when present, so a sentence without audio
                                                // keeps a null soundPath instead of a bare directory
                                                // prefix; for example, dirPath "/data/spell" and
                                                // "s1.mp3" give "/data/spell/s1.mp3" where the
                                                // separator is '/'.
                                                StringBuilder().append(dirPath)
                                                    .append(File.separator)
                                                    .append(it)
                                                    .toString()
                                            },
                                            /* fragments: */  it.item.fragments.items.map {
                                                // Fragments are copied one to one in JSON order,
                                                // each with its own SentenceFragmentId and
                                                // isImportant flag.
                                                SentenceFragment(
                                                    /* id: */ SentenceFragmentId( it.id ),
                                                    /* sentenceFragment: */ it.sentenceFragment,
                                                    /* isImportant: */  it.isImportant
                                                )
                                            },
                                        )
                                    },
        /* relatedWords: */         spellItemJsonWrapper.relatedWords.items.map {
                                        // Related words copy wordEn and wordJa directly with no
                                        // path prefix or lookup, and an empty related list yields
                                        // an empty list, not null.
                                        RelatedWord(
                                            /* englishWordId: */ it.wordEn,
                                            /* translation; */   it.wordJa,
                                        ) },
        /* timeLimit: */            spellItemJsonWrapper.timeLimit?.toLong(), // timer
        /* teacherComment: */       spellItemJsonWrapper.teacherComment?.let { teacherCommentResponseJson ->
                                        Illustration(
                                            id = teacherCommentResponseJson.item.id,
                                            label = teacherCommentResponseJson.item.label,
                                            iconUrl =  StringBuilder().append(dirPath)
                                                .append(File.separator)
                                                .append(teacherCommentResponseJson.item.iconPath)
                                                .toString(),
                                            teacherComment = teacherCommentResponseJson.item.teacherComment,
                                        )
                                    },

        grammarNote =    spellItemJsonWrapper.userVoice?.let { userVoiceResponseJson ->
                            VoiceCard(
                                id           = userVoiceResponseJson.item.id,
                                label        = userVoiceResponseJson.item.label,
                                iconPath     = StringBuilder().append(dirPath)
                                    .append(File.separator)
                                    .append(userVoiceResponseJson.item.iconPath)
                                    .toString(),
                                userVoice = userVoiceResponseJson.item.userVoice
                            )
        }

    )
}

/**
 * The section id wraps json.itemId as a TrainingTypeSpell, and name, description and directive
 * come straight from the summary; dirPath is only forwarded to toItems, which prefixes every item
 * media path with it.
 */
object ItemListMapper {
    /** A spell training json becomes its SpellSection; the summary directive goes to every item. */
    fun mapItemList(json: SpellTraining, dirPath: String): SpellSection = SpellSection(
        TrainingIdentifier.TrainingTypeSpell(json.itemId),
        json.summary.name,
        json.summary.description,
        json.summary.directive,
        toItems(json.items, json.summary.directive, dirPath)
    )
}
