/*
 * Builds a TrainingUnit from a training json, made of the unit id, the summary fields, a list of
 * TrainingItems and an optional outro TutorialStep. Each item combines phrases from its skit, quiz
 * SentenceItems with their choices, and a time limit in milliseconds. Relative image and sound
 * paths are prefixed with dirPath and the platform separator. Required fields are asserted with
 * !!, so a missing one aborts the whole conversion with a NullPointerException instead of
 * returning a partial unit.
 */
package app.lesson.scenarioconverter

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.json.V2ParticularZenveNorTrainingItemJsonModelJson as ScenarioItemJson
import app.training.json.TrainingWithItemJsonModelV2ParticularZenveNorTrainingItemJsonModelJson as TrainingWithItemJson
import app.training.phrase.TrainingUnit
import app.training.phrase.item.TrainingItem
import app.training.phrase.item.TrainingItemId
import app.training.phrase.item.phrase.Phrase
import app.training.phrase.item.phrase.PhraseId
import app.training.phrase.item.phrase.character.CharacterId
import app.training.phrase.item.phrase.character.CharacterPhrase
import app.training.phrase.item.sentence.SentenceItem
import app.training.phrase.item.sentence.SentenceItemId
import app.training.phrase.item.sentence.choice.SentenceChoice
import app.training.phrase.item.sentence.choice.SentenceChoiceId
import app.tutorial.step.StepId
import app.tutorial.step.TutorialStep
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/*
 *  ScenarioConverter
 *
 *  method convertScenario converts a training json
 *  to a TrainingUnit.
 */

object ScenarioConverter {

    fun convertScenario(
            json: TrainingWithItemJson,
            dirPath: String
        ): TrainingUnit {

        // The id, name, description and directive are all required, and the !! after each
        // safe-call chain throws if the json or its summary lacks the value.
        val id = json.id?.let {
            TrainingIdentifier.TrainingTypeExternal(it) }!!
        val name = json.summary?.name!!
        val description = json.summary?.description!!
        val directive = json.summary?.directive!!
        // Populate item List
        val items = json.items?.items?.map { itemJson: ScenarioItemJson ->
            val itemId = itemJson.id?.let { TrainingItemId(it) }!!
            val itemDirective = itemJson.directive!!
            // scenery json holding the background image
            val scenery = itemJson.skit?.item?.scenery
            // populate phrases; they require a scenery
            val phrases: List<Phrase> = (if (scenery == null) null
            else itemJson.skit?.item?.sentences?.items?.map { it ->
                // generate id for this phrase
                val phraseId = PhraseId(UUID.randomUUID().toString())
                // populate other phrase fields
                val phraseEn = it.sentenceEn!!
                val phraseJa = it.sentenceJa!!
                // Every phrase of an item gets the same background image from the skit's scenery,
                // and a scenery without an imagePath throws.
                val bgImagePath = scenery.item?.imagePath?.let {
                    dirPath + File.separator + it
                }!!
                // The normal sound path is required, while the fast and slow variants stay null
                // when the json omits them.
                val soundPath = it.soundPath?.let {
                    dirPath + File.separator + it
                }!!
                val soundPathFast = it.soundPathFast?.let {
                    dirPath + File.separator + it
                }
                val soundPathSlow = it.soundPathSlow?.let {
                    dirPath + File.separator + it
                }
                // create a phrase character if phrase contains this info
                val characterPhrase =
                    if (it.character == null || it.characterExpression == null)
                        null
                    else {
                        // Once both the character and its expression are present, the character
                        // id, both names and the expression image are all required.
                        val charId = it.character?.item?.id?.let {
                            CharacterId(it) }!!
                        val charEn = it.character?.item?.nameEn!!
                        val charJa = it.character?.item?.nameJa!!
                        val imagePath = it.characterExpression?.item?.imagePath?.let {
                            dirPath + File.separator + it }!!
                        CharacterPhrase(charId, charEn, charJa, imagePath)
                    }

                // Each phrase gets a fresh random UUID, so converting the same json twice yields
                // different phrase ids.
                Phrase(
                    phraseId,
                    phraseEn,
                    phraseJa,
                    bgImagePath,
                    characterPhrase!!,
                    soundPath,
                    soundPathFast,
                    soundPathSlow
                )
            })!!
            // populate List of quiz questions
            val questions = itemJson.questions?.items?.map {
                // Each question takes its id from the json, and its sentences, commentary and
                // choices from the nested answer; every one of these is required.
                val id = it.id?.let { SentenceItemId(it) }!!
                val sentenceEn = it.answer?.item?.sentenceEn!!
                val sentenceJa = it.answer?.item?.sentenceJa!!
                val commentary = it.answer?.item?.commentary!!
                // Populate choices of SentenceItem
                val choices = it.answer?.item?.choices?.items?.map { choiceJson ->
                    val choiceId = SentenceChoiceId(choiceJson.id!!)
                    val choiceEn = choiceJson.sentenceEn!!
                    val choiceJa = choiceJson.sentenceJa!!
                    val correct = choiceJson.isCorrect!!

                    SentenceChoice(
                        choiceId,
                        choiceEn,
                        choiceJa,
                        correct
                    )
                }!!
                SentenceItem(
                    id,
                    sentenceEn,
                    sentenceJa,
                    commentary,
                    choices
                )
            }!!

            // The json time limit is given in seconds and converted to milliseconds, so 45 becomes
            // 45000. When the timer or its value is missing, the default is 30 seconds, which is
            // 30000 ms.
            val timeLimit = itemJson.timer?.item?.timeLimit?.toLong()?.let {
                TimeUnit.SECONDS.toMillis(it)
            } ?: TimeUnit.SECONDS.toMillis(30L)

            TrainingItem(
                itemId,
                itemDirective,
                phrases,
                questions,
                timeLimit
            )
        }!!

        // The outro is optional and gives null when absent, but once present its image, title and
        // body are all required, and its step id is a new random UUID.
        val outroStep = json.outro?.let {
            val stepId = StepId(UUID.randomUUID().toString())
            val imagePath = it.scenery?.item?.imagePath?.let { dirPath + File.separator + it }!!
            val label = it.title!!
            val text = it.body!!
            TutorialStep(stepId, imagePath, label, text)
        }

        return TrainingUnit(
            id,
            name,
            description,
            directive,
            items,
            outroStep
        )
    }

}
