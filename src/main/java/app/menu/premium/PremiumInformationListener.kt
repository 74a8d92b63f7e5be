/*
 * Callback that receives a PremiumInformationEvent, which carries an activity context provider.
 */
package app.menu.premium

interface PremiumInformationListener {

    fun onEvent(event: PremiumInformationEvent)
}
