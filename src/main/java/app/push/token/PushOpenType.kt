/*
 * Maps ways of opening a push to integer codes, with Unknown as -1.
 */
package app.push.token

enum class PushOpenType(val code: Int) {
    Normal(1),
    Web(2),
    Home(3),
    Unknown(-1);

    companion object {}
}
