/*
 * Declares a single callback that receives a homework host.
 */
package app.homework.route

interface HomeworkHandler {
    fun handleHost(host: HomeworkHost)
}
