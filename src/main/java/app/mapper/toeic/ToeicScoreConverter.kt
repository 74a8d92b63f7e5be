/*
 * Stateless singleton with no members; ToeicScoreRepository passes it to ToeicScoreListMapper.
 */
package app.mapper.toeic

object ToeicScoreConverter
