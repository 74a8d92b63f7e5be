/*
 * Holds a ChatApi client as a public property and nothing more.
 */
package app.coach.api

import app.chat.api.ChatApi

class CoachApiHolder(val apiClient: ChatApi)
