/*
 * Parcelable pair of integer coordinates, storable in a Bundle.
 */
package jp.prideno.ecp.android.seldarix.ui.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(val x: Int, val y: Int) : Parcelable
