/*
 * Holds a textbook candidate that carries only a name string.
 */
package app.textbook.candidate.model

data class TextBookCandidate(val name: String
)
