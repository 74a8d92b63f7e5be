/*
 * Lists the push setting categories; each label also serves as its stored preference key.
 */
package app.push.settings

enum class PushSettingType(val label: String) {
    Service("Service"),
    Cafe("Cafe"),
    Quiz("Quiz"),
    ;
}
