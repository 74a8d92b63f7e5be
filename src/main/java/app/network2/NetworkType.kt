/*
 * Classifies connectivity as metered, unmetered Wi-Fi, or not connected.
 */
package app.network2

enum class NetworkType {
    /** 回線は接続されているが通信量を気にした方がいい回線 */
    METERED,
    /** 回線が接続されていて、通信量を気にしなくていい回線 */
    WIFI,
    /** 回線が接続されていない */
    NO_CONNECTED
}
