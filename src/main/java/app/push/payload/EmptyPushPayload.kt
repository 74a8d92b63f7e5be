/*
 * Declares a payload class that has no properties or members.
 */
package app.push.payload

class EmptyPushPayload
