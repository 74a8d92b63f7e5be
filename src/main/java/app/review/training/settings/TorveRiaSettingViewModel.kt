/*
 * Immutable screen state holding the ordered setting rows the view renders.
 */
package app.review.training.settings

import app.training.setting.rx.SettingOption
import app.ui.base2.BaseScreenHelper

data class TorveRiaSettingViewModel(@JvmField val viewHolderItemList: List<SettingOption>) : BaseScreenHelper()
