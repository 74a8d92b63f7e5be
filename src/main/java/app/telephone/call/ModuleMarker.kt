/*
 * Declares an empty class with no members or behavior.
 */
package app.telephone.call

class ModuleMarker
