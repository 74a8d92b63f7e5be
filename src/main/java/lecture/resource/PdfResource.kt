/*
 * Holds a lecture PDF's path string; as a data class, equality compares the path.
 */
package lecture.resource

data class PdfResource(val path: String)
