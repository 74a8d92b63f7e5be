package app.login.dialog

/** A percentage such as 37.5f as a whole percent (37), the fraction dropped. */
fun Float.toPercent(): Int = toInt()
