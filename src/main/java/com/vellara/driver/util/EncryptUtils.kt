/*
 * Encrypts strings with an RSA public key and returns the ciphertext as Base64 text. The key is
 * parsed once, lazily, from the "vellara.backend.key" system property or an embedded Base64
 * fallback, then cached on the object. Input is UTF-8 encoded, encrypted block by block, and the
 * ciphertext blocks are joined before encoding.
 */
package com.vellara.driver.util

import android.util.Base64
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptUtils {

    /**
     * Null until the first encodeRsa call builds it; later calls reuse it.
     */
    private var publicKey: PublicKey? = null

    const val CIPHER_DE = "RSA/ECB/PKCS1Padding"

    const val TAG = "EncryptUtils"

    /**
     * Base64-decodes the key text and parses the bytes as an X.509 public key spec; bytes that do
     * not parse throw InvalidKeySpecException.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun getPublicKeyRsa(): PublicKey {
        val publicKeyModulus = System.getProperty("vellara.backend.key") ?:
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJwADTenu7gO3Ty8zq2cK5nShMFDkotgaQTC70XuY7NC6J9r6lPBiEPmzF898aWIz4jbSaennDBN+6hcRHJfC0RFzl4ayekNXQNKf8YAFXU9V1c0i69DrYRY3Gm9QUZKEm6jGVRJ3IqXuXPZDmdj7yir/gkWTLRW88IItEwYNu7wIDAQAB"
        val decodedKey = Base64.decode(publicKeyModulus, Base64.DEFAULT)
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val x509KeySpec = X509EncodedKeySpec(decodedKey)
        val publicKey: RSAPublicKey = keyFactory.generatePublic(x509KeySpec) as RSAPublicKey
        return publicKey
    }

    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each modulus-sized block, so 117 fits a 128-byte
     * modulus.
     */
    const val MAX_ENCRYPT_BLOCK = 117

    /**
     * rsa 公钥 加密
     */
    fun encodeRsa(data: String): String {
        var outStr: String = ""
        Logger.t(TAG).d("encode before")
        try {
            // Checks again inside the lock so that concurrent first calls build the key only once.
            if (publicKey == null) {
                synchronized(this) {
                    if (publicKey == null) {
                        publicKey = getPublicKeyRsa()
                    }
                }
            }
            val cipher: Cipher = Cipher.getInstance(CIPHER_DE)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val data = data.toByteArray(Charset.forName("UTF-8"))
            val inputLen = data.size
            var offSet = 0
            var cache: ByteArray
            var i = 0
            val out = ByteArrayOutputStream()
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // For 250 input bytes the loop encrypts 117, then 117, then 16 bytes, giving three
                // ciphertext blocks.
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK)
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * MAX_ENCRYPT_BLOCK
            }
            val encryptedData = out.toByteArray()
            outStr = Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: Exception) {
            // Any failure, including key parsing, is only logged, so the caller gets an empty
            // string instead of an exception.
            Logger.t(TAG).d("encode fail $e")
        }
        Logger.t(TAG).d("encode outStr $outStr")
        return outStr
    }
}
