/*
 * View type that adds nothing to ActivityContextProvider.
 */
package app.training.setting.rx

import app.ui.base2.ActivityContextProvider

interface SettingView : ActivityContextProvider
