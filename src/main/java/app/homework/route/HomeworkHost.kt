/*
 * Types homework hosts as activity and context providers.
 */
package app.homework.route

import app.ui.base2.ActivityContextProvider

interface HomeworkHost: ActivityContextProvider
