/*
 * Profile edit screen contract that adds nothing beyond activity context access.
 */
package app.profile.organization

import app.ui.base2.ActivityContextProvider

interface ProfileEditScreen : ActivityContextProvider
