/*
 * Computes an uppercase hex SHA-1 digest of an installed package's first signing certificate and
 * keeps it in memory after the first success. The getter uses the signing-info query on API 28 and
 * above and the older signatures query below it. It hashes signature zero through the private
 * helper. A missing package, a missing algorithm or an empty signer list becomes null, and null
 * results are not reused, so the next call queries again.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CertificateProvider {

    /**
     * Digest returned as-is by every later call once set; the object is a singleton, so all
     * callers share it.
     */
    private var sha1: String? = null

    private fun getSHA1FromSignature(signature: Signature): String {
        val md = MessageDigest.getInstance("SHA-1")
        md.update(signature.toByteArray())
        val sha1Bytes = md.digest()
        val sb = StringBuilder()
        for (b in sha1Bytes) {
            // %02X pads each byte to two uppercase hex digits and formats negative bytes as
            // unsigned, so a 20-byte SHA-1 digest always gives 40 characters; for example 0x0A
            // becomes "0A" and -1 becomes "FF".
            sb.append(String.format("%02X", b))
        }
        return sb.toString()
    }

    fun getSHA1Fingerprint(packageManager: PackageManager, packageName: String): String? {
        // A cached digest skips the package lookup and both SDK branches.
        sha1?.let { pSha1 -> return pSha1 }
        try {
            val packageInfo: PackageInfo

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // For Android 9.0 and above
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = packageInfo.signingInfo

                // Log if multiple signers
                if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                    Log.w("CertificateUtil", "Multiple signers detected, using the first one.")
                }

                // Use the APK contents signers
                val signatures =  signingInfo?.apkContentsSigners

                // A null signing info or an empty signer list is reported as null, and the cache
                // is left empty.
                if (signatures == null || signatures.isEmpty()) {
                    sha1 = null
                    return null
                }

                sha1 = getSHA1FromSignature(signatures[0])
                return sha1
            } else {
                // For Android versions below 9.0
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                val signatures = packageInfo.signatures

                if (signatures == null || signatures.isEmpty()) {
                    sha1 = null
                    return null
                }

                sha1 = getSHA1FromSignature(signatures[0])
                return sha1
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("CertificateUtil", "Package not found", e)
            sha1 = null
            return null
        } catch (e: NoSuchAlgorithmException) {
            Log.e("CertificateUtil", "SHA-1 algorithm not found", e)
            sha1 = null
            return null
        }
    }
}
