/*
 * Turns downloaded training content into a domain section by dispatching on the runtime type of
 * its parsed content. Each supported content type pairs with one section class, one SectionId
 * variant and one item converter. The name, description and directive are copied across unchanged.
 * The download's directory path goes to the item converters that accept it, so their items can
 * resolve files stored beside the content.
 */
package training.content.mapper

import app.choice.mapper.ChoiceItemMapper
import exercise.item.mapper.toItems
import app.item.mapper.ItemMapper
import app.lesson.fragmentconverter.FragmentItemConverter
import app.lesson.itemconverter.ItemListConverter
import app.lesson.parse.review.ReviewLorbeZoContent
import app.lesson.parse.review.ReviewMultipleQuestionContent
import app.lesson.parse.review.ReviewBrateNexContent
import app.lesson.parse.review.ReviewResponseContent
import app.lesson.parse.review.ReviewSelriRaBlankContent
import app.lesson.parse.review.ReviewLessonIxdeTroContent
import app.lesson.section.TorveRia
import app.lesson.section.SectionId
import app.lesson.section.grammar.GrammarSection
import app.lesson.section.listening.ListeningSection
import app.lesson.section.quiz.QuizSection
import app.lesson.section.reading.ReadingSection
import app.lesson.section.speaking.SpeakingSection
import app.lesson.section.writing.WritingSection
import t.a.a.a.training.content.TorveRiaContent
import app.training.mapper.item.ItemJsonMapper

object TorveRiaConverter {

    fun convertToDomainModel(torveRiaContent: TorveRiaContent): TorveRia<*> {
        val trainingContent = torveRiaContent.trainingContent
        val dirPath = torveRiaContent.dirPath
        // The first matching type check wins. Content whose type matches none of the six branches
        // falls through to the else branch.
        return when (trainingContent) {
            is ReviewLessonIxdeTroContent -> {
                val json = trainingContent.json
                // Only this branch passes named arguments. Its items go through toItems with both
                // the directive and the directory path.
                WritingSection(
                    id = SectionId.WritingId(json.id),
                    name = json.name,
                    description = json.description,
                    directive = json.directive,
                    items = toItems(json.items, json.directive, dirPath)
                )
            }
            is ReviewSelriRaBlankContent -> {
                val json = trainingContent.json
                // Listening items are converted without dirPath, unlike the writing, speaking,
                // grammar and reading branches.
                ListeningSection(
                    SectionId.ListeningId(json.id),
                    json.name,
                    json.description,
                    json.directive,
                    FragmentItemConverter.convertFragmentItems(json.items, json.directive),
                )
            }
            is ReviewResponseContent -> {
                val json = trainingContent.json
                // Speaking and grammar build their section id from json.reviewLessonId, while the
                // other four branches use json.id.
                SpeakingSection(
                    SectionId.SpeakingId(json.reviewLessonId),
                    json.name,
                    json.description,
                    json.directive,
                    ItemListConverter.convertItems(json.items, json.directive, dirPath)
                )
            }
            is ReviewBrateNexContent -> {
                val json = trainingContent.json
                // Grammar items are mapped as choice items and also receive the directory path.
                GrammarSection(
                    SectionId.GrammarId(json.reviewLessonId),
                    json.name,
                    json.description,
                    json.directive,
                    ChoiceItemMapper.mapChoiceItems(json.items, json.directive, dirPath)
                )
            }
            is ReviewMultipleQuestionContent -> {
                val json = trainingContent.json
                ReadingSection(
                    SectionId.ReadingId(json.id),
                    json.name,
                    json.description,
                    json.directive,
                    ItemMapper.mapItems(json.items, json.directive, dirPath)
                )
            }
            is ReviewLorbeZoContent -> {
                val json = trainingContent.json
                // Quiz items, like listening items, are parsed from the directive alone, without
                // the directory path.
                QuizSection(
                    SectionId.QuizId(json.id),
                    json.name,
                    json.description,
                    json.directive,
                    ItemJsonMapper.parseItems(json.items, json.directive)
                )
            }
            else -> {
                // Unsupported content fails here. When called inside CachedTrainingRepository's
                // map operator, this exception becomes the error of the returned Single and
                // nothing is cached.
                throw IllegalArgumentException("not supported training")
            }
        }
    }
}
