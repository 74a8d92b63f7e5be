package app.audiocollection.binding

import app.ui.base2.ActivityContextProvider

/**
 * Marker type for audio list items that declares nothing beyond what ActivityContextProvider
 * provides.
 */
interface AudioItem : ActivityContextProvider
