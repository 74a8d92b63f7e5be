/*
 * Two registration kinds, RID and Organization, with no data attached.
 */
package app.login.dialog

enum class RegistrationType {
    RID, Organization
}
