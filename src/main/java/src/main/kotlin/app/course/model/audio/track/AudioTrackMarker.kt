package app.course.model.audio.track

interface AudioTrackMarker
