/*
 * Parses JSON replies into BaseResponse<VideoRewardData> with the adapter from WebModule's Moshi.
 * One test reads a reply that leaves out optional fields, and the other reads a reply that leaves
 * out a required one.
 */
package com.pelnonix.song.di

import com.pelnonix.song.core.model.enums.RewardType
import com.pelnonix.song.data.BaseResponse
import com.pelnonix.song.data.VideoRewardData
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Server replies parsed as the app parses them: through WebModule's Moshi and the committed adapters. */
class WebModuleMoshiTest {

    /**
     * The parameterized type keeps the data type of BaseResponse, which the bare generic class
     * would lose at runtime.
     */
    private val adapter = WebModule.provideMoshi().adapter<BaseResponse<VideoRewardData>>(
        Types.newParameterizedType(BaseResponse::class.java, VideoRewardData::class.java)
    )

    @Test
    fun readsSealedEnumFieldAndLeavesMissingOptionalFieldNull() {
        // time is absent from this JSON, so it reads as null, and the string "money" maps to the
        // Money case of the sealed type.
        val reply = adapter.fromJson("""{"code":0,"msg":"ok","data":{"info":{"type":"money","amount":"0.30"}}}""")!!
        assertEquals(0, reply.code)
        assertNull(reply.time)
        assertTrue(reply.data!!.info!!.type is RewardType.Money)
        assertEquals("0.30", reply.data!!.info!!.amount)
    }

    @Test
    fun missingRequiredFieldFails() {
        val error = assertThrows(JsonDataException::class.java) {
            // Only amount is left out here, so the exception message is expected to name that
            // field.
            adapter.fromJson("""{"code":0,"msg":"ok","data":{"info":{"type":"score"}}}""")
        }
        assertTrue(error.message!!, error.message!!.contains("amount"))
    }
}
