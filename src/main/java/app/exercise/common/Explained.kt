package app.exercise.common

import app.content.heading.Heading
import app.movie.data.MovieId

interface Explained {
    val commentarySections: List<Heading>
    /**
     * The item's movie, or null when it has none.
     */
    val label: MovieId?
}
