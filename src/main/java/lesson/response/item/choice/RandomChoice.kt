package lesson.response.item.choice

/**
 * A choice without sentences, with a newly generated id
 */
class RandomChoice : ResponseChoice(ChoiceId())
