package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the transport configs kept in MMKV (AlphaConfig's CSL config, read back by CoreManager)
 * with AES-GCM under a key derived (SHA-256) from the key text the caller passes. The stored form is
 * `colitu-gcm-v1:` + Base64(nonce + ciphertext). A value encrypted under one key text does not
 * decrypt under another: decrypt throws.
 */
object ConfigCipher {
    private const val PREFIX = "colitu-gcm-v1:"
    private val random = SecureRandom()

    private fun key(keyText: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray(Charsets.UTF_8)), "AES")

    fun encrypt(plain: String, keyText: String): String {
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(keyText), GCMParameterSpec(128, nonce))
        return PREFIX + Base64.getEncoder().encodeToString(nonce + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    /** [encrypt]'s Base64 body without the prefix, for a store that writes its own (EncryptedPreferenceStore). */
    fun encryptBody(plain: String, keyText: String): String = encrypt(plain, keyText).removePrefix(PREFIX)

    /** [decrypt] of a body [encryptBody] gave. */
    fun decryptBody(body: String, keyText: String): String = decrypt(PREFIX + body, keyText)

    fun decrypt(stored: String, keyText: String): String {
        require(stored.startsWith(PREFIX)) { "not a colitu-gcm-v1 value" }
        val bytes = Base64.getDecoder().decode(stored.substring(PREFIX.length))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(keyText), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
