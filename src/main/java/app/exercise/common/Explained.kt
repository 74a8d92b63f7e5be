package app.exercise.common

import app.content.heading.Heading
import app.movie.data.MovieId

interface Explained {
    fun getCommentarySections(): List<Heading>
    /**
     * Not nullable, so every implementer must supply a movie.
     */
    fun getMedia(): MovieId
}
