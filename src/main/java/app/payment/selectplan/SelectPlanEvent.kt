/*
 * Marker type for plan-selection events that adds only ActivityContextProvider.
 */
package app.payment.selectplan

import app.ui.base2.ActivityContextProvider

interface SelectPlanEvent : ActivityContextProvider
