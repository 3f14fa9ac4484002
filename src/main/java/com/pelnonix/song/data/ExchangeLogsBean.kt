/*
 * Wraps a list of ExchangeLogItem entries for Moshi JSON conversion.
 */
package com.pelnonix.song.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeLogsBean(val list: List<ExchangeLogItem>)
