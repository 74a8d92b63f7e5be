package app.course.model.audio

interface AudioCollectionMarker
