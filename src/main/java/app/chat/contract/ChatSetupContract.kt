package app.chat.contract

/**
 * Marker interface with no members; ChatClientInitTask implements it.
 */
interface ChatSetupContract
