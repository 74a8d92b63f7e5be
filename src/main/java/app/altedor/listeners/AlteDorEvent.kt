package app.altedor.listeners

import app.ui.base2.ActivityContextProvider

/**
 * Event definition interface
 */
interface AlteDorEvent : ActivityContextProvider
