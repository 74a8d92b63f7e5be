package app.ui.handler

import java.util.UUID.randomUUID

object UuidGenerator {

    /**
     * Generates a new UUID.
     */
    fun newUuid(): String {
        // A random UUID as a 36-character hyphenated string.
        return randomUUID().toString()
    }
}
