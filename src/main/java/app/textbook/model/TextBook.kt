package app.textbook.model

//TODO モジュール分割時にmodelの配置見直し
data class TextBook(val id: TextBookId,
               @JvmField val name: String
)
