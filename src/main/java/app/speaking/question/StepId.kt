package app.speaking.question

import app.room.model.ValueObject

/**
 * 문제 풀이 단계의 식별자.
 */
class StepId(value: String) : ValueObject<String>(value)
