/*
 * Describes what the playback notification should show, with one case per situation: nothing yet,
 * a playing track, a download in progress, a forced pause, a download error or a fatal error.
 * PlaybackNotifier builds one of these from the media session's metadata and extras. It then reads
 * the title, the text and the four Boolean flags to choose the button set and the labels. Each
 * data-holding case defines equals and hashCode over its constructor fields, so the notifier can
 * skip reposting when a new state equals the current one.
 */
package app.playback.notification

import android.content.Context
import jp.studysapurienglish.everyday.R
import java.util.Locale

/**
 * hasPrevious and hasNext choose live or dimmed skip buttons, isControlEnabled chooses a live or
 * dimmed play/pause button, and isPlaying picks pause over play within either pair.
 */
sealed class NotificationState {
    abstract fun getText(context: Context): String
    abstract fun getTitle(context: Context): String
    abstract fun hasNext(): Boolean
    abstract fun hasPrevious(): Boolean
    abstract fun isControlEnabled(): Boolean
    abstract fun isPlaying(): Boolean

    /**
     * startForeground posts this before the session has reported anything. Empty title and text
     * and every flag false give three dimmed buttons with play shown. As a singleton it equals
     * only itself, so the first real state always differs from it.
     */
    object Idle : NotificationState() {
        override fun getText(context: Context): String {
            return ""
        }

        override fun getTitle(context: Context): String {
            return ""
        }

        override fun hasNext(): Boolean {
            return false
        }

        override fun hasPrevious(): Boolean {
            return false
        }

        override fun isControlEnabled(): Boolean {
            return false
        }

        override fun isPlaying(): Boolean {
            return false
        }
    }

    /**
     * Normal playback of one track: prev and next follow the session's button flags, and
     * play/pause is always live.
     */
    class Track(
        val playWhenReady: Boolean,
        val nextButtonEnabled: Boolean,
        val prevButtonEnabled: Boolean,
        val collectionName: String,
        val trackName: String,
        val trackNumber: Int,
    ) : NotificationState() {
        /**
         * Fixed at true, so a Track never gets the dimmed play/pause pair. It is left out of
         * equals and hashCode.
         */
        val controlsEnabled: Boolean = true

        override fun getText(context: Context): String {
            // Zero-pads the number to at least three digits and appends the name with no
            // separator: track 7 named "Intro" gives "007Intro", and a missing number (0) gives
            // "000" plus the name. Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%03d", trackNumber) + trackName
        }

        override fun getTitle(context: Context): String {
            return collectionName
        }

        override fun isControlEnabled(): Boolean {
            return controlsEnabled
        }

        override fun isPlaying(): Boolean {
            return playWhenReady
        }

        override fun hasNext(): Boolean {
            return nextButtonEnabled
        }

        override fun hasPrevious(): Boolean {
            return prevButtonEnabled
        }

        override fun toString(): String {
            return StringBuilder("Track(playWhenReady=")
                .append(playWhenReady)
                .append(", nextButtonEnabled=")
                .append(nextButtonEnabled)
                .append(", prevButtonEnabled=")
                .append(prevButtonEnabled)
                .append(", collectionName=")
                .append(collectionName)
                .append(", trackName=")
                .append(trackName)
                .append(", trackNo=")
                .append(trackNumber)
                .append(')')
                .toString()
        }

        /**
         * Compares all six constructor fields, and each one changes what the notification shows.
         * For example, flipping only playWhenReady yields an unequal state, which PlaybackNotifier
         * reposts.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Track) return false

            if (playWhenReady != other.playWhenReady) return false
            if (nextButtonEnabled != other.nextButtonEnabled) return false
            if (prevButtonEnabled != other.prevButtonEnabled) return false
            if (collectionName != other.collectionName) return false
            if (trackName != other.trackName) return false
            if (trackNumber != other.trackNumber) return false

            return true
        }

        /**
         * Uses a 31-multiplier fold in the same field order as equals, so equal Tracks hash
         * equally. Booleans count as 1 or 0: playing with only next enabled gives 1, then 31*1+1 =
         * 32, then 31*32+0 = 992 before the strings are mixed in.
         */
        override fun hashCode(): Int {
            var result = if (playWhenReady) 1 else 0
            result = 31 * result + (if (nextButtonEnabled) 1 else 0)
            result = 31 * result + (if (prevButtonEnabled) 1 else 0)
            result = 31 * result + collectionName.hashCode()
            result = 31 * result + trackName.hashCode()
            result = 31 * result + trackNumber
            return result
        }
    }

    /**
     * Playback while audio is still downloading: the text is a fixed resource string, the skip
     * buttons stay dimmed, and play/pause is live and follows playWhenReady.
     */
    class Downloading(
        val playWhenReady: Boolean,
        val collectionName: String,
    ) : NotificationState() {
        val controlsEnabled: Boolean = true

        override fun getText(context: Context): String {
            return context.getString(R.string.play_audio_collection_notification__download_progress)
        }

        override fun getTitle(context: Context): String {
            return collectionName
        }

        override fun hasNext(): Boolean {
            return false
        }

        override fun hasPrevious(): Boolean {
            return false
        }

        override fun isControlEnabled(): Boolean {
            return controlsEnabled
        }

        override fun isPlaying(): Boolean {
            return playWhenReady
        }

        override fun toString(): String {
            return StringBuilder("Downloading(playWhenReady=")
                .append(playWhenReady)
                .append(", collectionName=")
                .append(collectionName)
                .append(')')
                .toString()
        }

        /**
         * Equality covers only playWhenReady and collectionName, so a pause or resume during a
         * download causes a repost, while further updates that leave both unchanged do not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Downloading) return false

            if (playWhenReady != other.playWhenReady) return false
            if (collectionName != other.collectionName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (playWhenReady) 1 else 0
            result = 31 * result + collectionName.hashCode()
            return result
        }
    }

    /**
     * Used when the session's force-pause flag is set. Every button is disabled, play is shown
     * dimmed, and the text comes from a fixed resource.
     */
    class ForcePaused(val collectionName: String) : NotificationState() {
        override fun getText(context: Context): String {
            return context.getString(R.string.play_audio_collection_notification__force_paused)
        }

        override fun getTitle(context: Context): String {
            return collectionName
        }

        override fun hasNext(): Boolean {
            return false
        }

        override fun hasPrevious(): Boolean {
            return false
        }

        override fun isControlEnabled(): Boolean {
            return false
        }

        override fun isPlaying(): Boolean {
            return false
        }

        override fun toString(): String {
            return StringBuilder("ForcePaused(collectionName=").append(collectionName).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForcePaused) return false

            if (collectionName != other.collectionName) return false

            return true
        }

        /**
         * Hashes only the name, matching equals. A ForcePaused and a DownloadError for the same
         * collection hash equally but never compare equal, because each equals checks its own
         * type.
         */
        override fun hashCode(): Int {
            return collectionName.hashCode()
        }

    }

    /**
     * Used when the download reports an error. Like ForcePaused it disables every button, and only
     * the text resource differs.
     */
    class DownloadError(val collectionName: String) : NotificationState() {
        override fun getText(context: Context): String {
            return context.getString(R.string.play_audio_collection_notification__download_error)
        }

        override fun getTitle(context: Context): String {
            return collectionName
        }

        override fun hasNext(): Boolean {
            return false
        }

        override fun hasPrevious(): Boolean {
            return false
        }

        override fun isControlEnabled(): Boolean {
            return false
        }

        override fun isPlaying(): Boolean {
            return false
        }

        override fun toString(): String {
            return StringBuilder("DownloadError(collectionName=").append(collectionName).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadError) return false

            if (collectionName != other.collectionName) return false

            return true
        }

        override fun hashCode(): Int {
            return collectionName.hashCode()
        }

    }

    /**
     * Highest-priority case in PlaybackNotifier: a fatal error wins over any download or pause
     * state, and all buttons are dimmed.
     */
    class FatalError(val collectionName: String) : NotificationState() {
        override fun getText(context: Context): String {
            return context.getString(R.string.play_audio_collection_notification__fatal_error)
        }

        override fun getTitle(context: Context): String {
            return collectionName
        }

        override fun hasNext(): Boolean {
            return false
        }

        override fun hasPrevious(): Boolean {
            return false
        }

        override fun isControlEnabled(): Boolean {
            return false
        }

        override fun isPlaying(): Boolean {
            return false
        }

        override fun toString(): String {
            return StringBuilder("FatalError(collectionName=").append(collectionName).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FatalError) return false

            if (collectionName != other.collectionName) return false

            return true
        }

        override fun hashCode(): Int {
            return collectionName.hashCode()
        }

    }
}
