package app.dictation.listeners
