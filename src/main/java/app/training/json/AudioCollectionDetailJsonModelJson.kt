/*
 * Holds one audio collection's detail as Gson reads it: the collection header, its tracks, the
 * user's result summary and an optional next track that may be null.
 */
package app.training.json

import com.google.gson.annotations.SerializedName

data class AudioCollectionDetailJsonModelJson(
    @SerializedName("collection")
    val collection: AudioCollectionItemHeaderJsonModelJson, // アイテム詳細
    @SerializedName("tracks")
    val tracks: AudioCollectionTrackSeqResponseJson, // アイテムに紐づくトラック複数
    @SerializedName("result")
    val result: AudioCollectionResultJsonModelJson, // ユーザーの成績サマリー
    @SerializedName("nextAudioTrack")
    val nextAudioTrack: AudioCollectionNextTrackJson?
)
