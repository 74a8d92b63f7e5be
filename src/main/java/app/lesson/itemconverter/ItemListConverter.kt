/*
 * Converts a parsed SubItemPage into ResponseItem objects, one per item in page order, and gives
 * each one the caller's directive. The relative sound file names for normal, fast and slow
 * playback are joined onto dirPath with the platform separator. Choices are split by isCorrect
 * into TextChoice or SentenceChoice, keeping the json order. The object keeps no state.
 */
package app.lesson.itemconverter

import app.training.json.SubItemPage
import java.io.File
import lesson.response.item.ResponseItem
import lesson.response.item.ResponseItemId
import lesson.response.item.choice.ChoiceId
import lesson.response.item.choice.ResponseChoice
import lesson.response.item.choice.SentenceChoice
import lesson.response.item.choice.TextChoice

/*
 *  ItemListConverter
 *
 *  method convertItems converts a page of item json
 *  to ResponseItems
 */

object ItemListConverter
{
    fun convertItems(
        itemJsonList: SubItemPage,
        directive: String,
        dirPath: String
    )
    : List<ResponseItem> {

        return itemJsonList.items.map { itemJson ->

            val id = ResponseItemId(itemJson.id)
            val sentenceEn = itemJson.englishSentence
            val sentenceJa = itemJson.japaneseSentence
            val commentary = itemJson.commentary
            // dirPath is joined with exactly one separator, so dirPath "lesson1" and soundPath
            // "a.mp3" give "lesson1/a.mp3" on Unix, while a dirPath of "lesson1/" would give
            // "lesson1//a.mp3".
            val soundPath = StringBuilder(
                dirPath).append(File.separator).append(itemJson.soundPath
            ).toString()

            // The fast and slow variants are built the same way, so all three sound paths of an
            // item point into the same directory.
            val fastSoundPath = StringBuilder(
                dirPath).append(File.separator).append(
                    itemJson.fastSoundPath
            ).toString()

            val slowSoundPath = StringBuilder(
                dirPath).append(File.separator).append(
                    itemJson.slowSoundPath
            ).toString()

            // Populate choices of ResponseItems
            val choices = itemJson.choices.items.map { choiceJson  ->
                val responseChoice: ResponseChoice =
                    if(choiceJson.isCorrect)
                        TextChoice(
                            ChoiceId(choiceJson.id),
                            choiceJson.sentenceEn,
                            choiceJson.sentenceJa
                        )
                    else
                        SentenceChoice(
                            ChoiceId(choiceJson.id),
                            choiceJson.sentenceEn,
                            choiceJson.sentenceJa
                        )
                responseChoice
            }

            // null when the item has no time limit
            val timeLimit = itemJson.timeLimit?.toLong()

            ResponseItem(
                id,
                directive,
                sentenceEn,
                sentenceJa,
                soundPath,
                fastSoundPath,
                slowSoundPath,
                commentary,
                choices,
                timeLimit
            )
        }

    }

}
