/*
 * Gson model of one spell training item, nested the way the server sends it: lists come inside an
 * object with an "items" array, and single sub-objects come inside one with an "item" key, so the
 * generic Seq and Wrapped classes unwrap both shapes for every nested type. Nullable types mark
 * values that may be missing.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

/**
 * One spell training item of a paged item response, as exercise/item/mapper/ItemListMapper reads it.
 */
data class TrainingItemDetail(
    @SerializedName("id") val id: String,
    @SerializedName("wordEn") val wordEn: String,
    @SerializedName("translations") val translations: Seq<TranslationJson>,
    @SerializedName("phoneticSymbol") val phoneticSymbol: String?,
    @SerializedName("soundPath") val soundPath: String,
    @SerializedName("choices") val choices: Seq<ChoiceJson>,
    @SerializedName("exampleSentence") val exampleSentence: Wrapped<SentenceJson>?,
    @SerializedName("relatedWords") val relatedWords: Seq<RelatedWordJson>,
    @SerializedName("timeLimit") val timeLimit: Int?,
    @SerializedName("teacherComment") val teacherComment: Wrapped<TeacherCommentJson>?,
    @SerializedName("userVoice") val userVoice: Wrapped<UserVoiceJson>?,
) {
    /**
     * Unwraps a list sent as {"items": [...]}, and callers read the list through items.
     */
    data class Seq<T>(@SerializedName("items") val items: List<T>)

    /**
     * Unwraps one object sent as {"item": {...}}; where the field holding it is nullable, the
     * whole wrapper may be absent.
     */
    data class Wrapped<T>(@SerializedName("item") val item: T)

    data class TranslationJson(@SerializedName("wordJa") val wordJa: String, @SerializedName("partOfSpeech") val partOfSpeech: String)

    /**
     * isCorrect marks which Japanese meaning matches the word; nothing here checks that exactly
     * one choice has it.
     */
    data class ChoiceJson(@SerializedName("isCorrect") val isCorrect: Boolean, @SerializedName("wordJa") val wordJa: String)

    /**
     * soundPath may be null while both texts are required, and fragments arrive in the same items
     * wrapper as the other lists.
     */
    data class SentenceJson(
        @SerializedName("id") val id: String,
        @SerializedName("sentenceEn") val sentenceEn: String,
        @SerializedName("sentenceJa") val sentenceJa: String,
        @SerializedName("soundPath") val soundPath: String?,
        @SerializedName("fragments") val fragments: Seq<FragmentJson>,
    )

    data class FragmentJson(
        @SerializedName("id") val id: String,
        @SerializedName("sentenceFragment") val sentenceFragment: String,
        @SerializedName("isImportant") val isImportant: Boolean,
    )

    data class RelatedWordJson(@SerializedName("wordEn") val wordEn: String, @SerializedName("wordJa") val wordJa: String)

    /**
     * Same shape as UserVoiceJson except for the key of its text.
     */
    data class TeacherCommentJson(
        @SerializedName("id") val id: String,
        @SerializedName("label") val label: String,
        @SerializedName("iconPath") val iconPath: String,
        @SerializedName("teacherComment") val teacherComment: String,
    )

    data class UserVoiceJson(
        @SerializedName("id") val id: String,
        @SerializedName("label") val label: String,
        @SerializedName("iconPath") val iconPath: String,
        @SerializedName("userVoice") val userVoice: String,
    )
}
