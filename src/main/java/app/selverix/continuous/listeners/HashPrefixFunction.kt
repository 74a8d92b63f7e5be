/*
 * Prepends "#" to a string, so "study" becomes "#study".
 */
package app.selverix.continuous.listeners

private object HashPrefixFunction : (String) -> String {
    override fun invoke(target: String) = "#$target"
}
