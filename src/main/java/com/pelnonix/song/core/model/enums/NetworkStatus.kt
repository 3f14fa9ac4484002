/*
 * Connectivity states by int code: Disconnected is -1 and the connected variants are 0 to 2.
 */
package com.pelnonix.song.core.model.enums

sealed class NetworkStatus(val value: Int) {
    object Connected : NetworkStatus(0)
    object ConnectedNoInternet : NetworkStatus(1)
    object ConnectedWifiNoData : NetworkStatus(2)
    object Disconnected : NetworkStatus(-1)
}
