/*
 * Bundles an AudioTrackId, its TrainingItemMarker and a directory path; data-class equality
 * compares all three.
 */
package t.a.a.a.training.content

import app.training.json.TrainingItemMarker

data class AudioTrackContent(
    val id: AudioTrackId,
    val audioTrackJson: TrainingItemMarker,
    val dirPath: String
)
