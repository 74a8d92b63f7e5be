/*
 * Declares an empty class with no members or behaviour.
 */
package app.data.update.combine

class UpdateDomainConstants
