package app.chat.message

interface StarrableMessage {
    val starStatus: StarStatus

    /**
     * None is the only value meaning the message has no star.
     */
    enum class StarStatus {
        PutStar, // Added a star.
        AlreadyPutStar, // Already have a star.
        None,
    }
}
