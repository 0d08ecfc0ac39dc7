/*
 * Checks that ColituAuthResponse.fromJson keeps all four fields of a well-formed reply and keeps
 * none when any field fails its check.
 */
package com.belvetec.ang.colitu.data

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ColituAuthResponseTest {
    /**
     * Parses the text with Gson and takes it as a JsonObject, so each test can pass a plain JSON
     * string.
     */
    private fun parse(json: String) = ColituAuthResponse.fromJson(JsonParser.parseString(json).asJsonObject)

    @Test
    fun bearerTokensWithPositiveExpiryAreKept() {
        // The expiry is given as the string "900" but comes back as the Long 900, so a numeric
        // string is accepted.
        val r = parse("""{"access_token":"a1","refresh_token":"r1","token_type":"Bearer","expires_in":"900"}""")
        assertEquals(ColituAuthResponse("a1", "r1", "Bearer", 900L), r)
    }

    @Test
    fun anyBadPieceYieldsAnAllNullResponse() {
        val empty = ColituAuthResponse(null, null, null, null)
        // Each case spoils one field: a token type other than Bearer, a blank refresh token, or a
        // zero expiry. Each one gives the all-null response, not a partial one.
        assertEquals(empty, parse("""{"access_token":"a1","refresh_token":"r1","token_type":"Basic","expires_in":900}"""))
        assertEquals(empty, parse("""{"access_token":"a1","refresh_token":" ","token_type":"Bearer","expires_in":900}"""))
        assertEquals(empty, parse("""{"access_token":"a1","refresh_token":"r1","token_type":"Bearer","expires_in":0}"""))
        // A non-numeric expiry string also leaves the access token null.
        assertNull(parse("""{"access_token":"a1","refresh_token":"r1","token_type":"Bearer","expires_in":"soon"}""").accessToken)
    }
}
