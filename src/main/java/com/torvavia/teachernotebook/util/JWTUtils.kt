/*
 * Decodes the payload segment of a dot-separated token from URL-safe Base64 into a string in the
 * platform default charset, returning the text null only when an UnsupportedEncodingException is
 * caught.
 */
package com.torvavia.teachernotebook.util

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JWTUtils {

    private fun getJson(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.defaultCharset())
    }

    // Returns the decoded payload (second dot-separated part) of the token.
    fun decoded(JWTEncoded: String): String {
        var result = "null"
        try {
            // A token with no dot yields one element, so split[1] throws an index exception, which
            // this catch does not handle.
            val split = JWTEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            result = getJson(split[1])
        } catch (e: UnsupportedEncodingException) {
        }
        return result
    }

}
