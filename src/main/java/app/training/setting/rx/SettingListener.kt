/*
 * Callback contract with one method, onSettingBound, which takes a SettingView.
 */
package app.training.setting.rx

interface SettingListener {

    fun onSettingBound(view: SettingView)

}
