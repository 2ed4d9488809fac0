/*
 * Hashes a string with the named digest algorithm. Each digest byte becomes two uppercase hex
 * digits.
 */
package com.dravotec.aglogic.utils

import java.security.MessageDigest

object HashUtils {
    private fun hashString(type: String, input: String): String {
        // toByteArray encodes the input as UTF-8.
        val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // Masking drops the sign extension, so the high nibble comes first; byte -1 gives
            // "FF".
            result.append("0123456789ABCDEF"[i shr 4 and 0x0f])
            result.append("0123456789ABCDEF"[i and 0x0f])
        }

        return result.toString()
    }

    fun sha1(input: String) = hashString("SHA-1", input)

    fun sha256(input: String) = hashString("SHA-256", input)

    fun sha512(input: String) = hashString("SHA-512", input)
}
