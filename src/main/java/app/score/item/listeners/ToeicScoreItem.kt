/*
 * Common base type for every row ToeicScoreAdapter lists.
 */
package app.score.item.listeners

import app.ui.diff.ListItem

abstract class ToeicScoreItem : ListItem() {
}
