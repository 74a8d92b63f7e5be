/*
 * Empty interface: implementing it adds no members or behaviour.
 */
package app.service.api

interface Marker {
}
