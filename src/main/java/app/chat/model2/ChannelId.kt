package app.chat.model2

import app.room.model.ValueObject

// Value Objects

class ChannelId(value: String) : ValueObject<String>(value)
