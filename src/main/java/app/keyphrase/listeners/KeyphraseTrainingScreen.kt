/*
 * Names the keyphrase training screen type; it adds no members beyond ActivityContextProvider.
 */
package app.keyphrase.listeners

import app.ui.base2.ActivityContextProvider

interface KeyphraseTrainingScreen : ActivityContextProvider
