/*
 * Bundles a LeaveApi client and a ModelProvider as Java-visible fields, and implements Marker.
 */
package app.coach.error

import app.auth.api.service.LeaveApi
import app.flavor.ModelProvider
import app.service.api.Marker

class LeaveApiRepository(
    @JvmField val leaveApiClient: LeaveApi,
    @JvmField val appFlavorProvider: ModelProvider,
) : Marker
