/*
 * Shares a single java.util.Random instance through a process-wide object.
 */
package app.util.random

import java.util.Random

object RandomHolder {

    val random = Random()
}
