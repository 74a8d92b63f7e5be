/*
 * Abstract ListItem subtype with no members of its own, used as a common base type.
 */
package app.training.setting.rx

import app.ui.diff.ListItem

abstract class SettingOption : ListItem()
