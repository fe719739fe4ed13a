/*
 * Encrypts and decrypts strings with one AES key from AndroidKeyStore, creating the key on first
 * use. encrypt and decrypt each call initKeyStore first. initKeyStore loads or creates the key
 * with retries and caches keyStore and secretKey on the instance. deleteKeys removes the key entry
 * and clears both cached fields. encrypt appends a space and a random Base64 suffix to the text
 * before encrypting, and decrypt cuts the result back at the last space. Cipher setup and doFinal
 * run under the companion lock, which all instances share.
 */
package unnamed

import android.os.Build

import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * AES/GCM with a key kept in AndroidKeyStore under keyAlias. Ciphertext format is "<base64 data>
 * <base64 iv>". Every failure returns null, never the plaintext nor the ciphertext.
 */
class KeystoreTextCipher : TextCipher {
    /** The name of the secretKey in the keystore */
    private val keyAlias: String = "wke.lt"

    /** The keyStore */
    private var keyStore: java.security.KeyStore? = null

    /** The secretKey */
    private var secretKey: javax.crypto.SecretKey? = null

    /**
     * Returns null when initKeyStore could not obtain a key, so callers must treat null as
     * failure.
     */
    override fun encrypt(plainText: String): String? {
        initKeyStore()
        // Empty text passes through; no key after the retries gives null, as a failure below does.
        if (plainText.isEmpty())
            return plainText
        if (secretKey == null)
            return null
        return try {
            // The random suffix is max(10, 50 - length) bytes long. For example, a 12-char text
            // gets 38 bytes and a 45-char text gets 10, so short texts are padded more.
            val range = 50 - plainText.length
            val msByteArray = ByteArray(if (10 >= range) 10 else range)
            val secureRandom = SecureRandom.getInstanceStrong()
            secureRandom.nextBytes(msByteArray)
            val encryptedText = android.util.Base64.encodeToString(msByteArray, 0)

            val cipherInstance = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
            val iv: ByteArray
            val encVal: ByteArray
            synchronized(lock) {
                // Init is given no parameters, so the cipher picks a fresh IV itself. That IV is
                // read back after doFinal and sent with the output so decrypt can rebuild it.
                cipherInstance.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey)
                // always add a random string to the text
                encVal = cipherInstance.doFinal((plainText + " " + encryptedText).toByteArray(Charsets.UTF_8))
                iv = cipherInstance.iv
            }
            android.util.Base64.encodeToString(encVal, 0) + " " + android.util.Base64.encodeToString(iv, 0)
        } catch (e: NoSuchAlgorithmException) {
            // Only the last two catches log; the first three return null without a trace.
            null
        } catch (e: NoSuchPaddingException) {
            null
        } catch (e: BadPaddingException) {
            null
        } catch (e: IllegalBlockSizeException) {
            LogHolder.log(0, "Encrypt $e")
            null
        } catch (e: Exception) {
            LogHolder.log(0, "Encrypt $e")
            null
        }
    }

    /**
     * Null in gives null out; any other input behaves exactly like decrypt.
     */
    override fun decryptNullable(base64EncodedText: String?): String? {
        return if (base64EncodedText != null) {
            decrypt(base64EncodedText)
        } else
            null
    }

    override fun decrypt(base64EncodedText: String): String? {
        initKeyStore()
        // An empty string passes through unchanged, matching encrypt, so "" round-trips.
        if (base64EncodedText == "")
            return base64EncodedText
        if (secretKey == null)
            return null
        // Input without a space fails at pairs[1]. The generic catch then returns null.
        val pairs = base64EncodedText.split(" ")
        return try {
            val encVal: ByteArray = android.util.Base64.decode(pairs[0], 0)
            val iv: ByteArray = android.util.Base64.decode(pairs[1], 0)
            val cipherInstance = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
            // The value 128 is the GCM tag length in bits. Altered data or the wrong key fails the
            // tag check in doFinal with an AEADBadTagException, which is a BadPaddingException,
            // and the method returns null.
            val spec = javax.crypto.spec.GCMParameterSpec(128, iv)
            val res: ByteArray
            synchronized(lock) {
                cipherInstance.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, spec)
                res = cipherInstance.doFinal(encVal)
            }
            val decrypted = String(res, Charsets.UTF_8)
            // the random suffix follows the last space
            val len = decrypted.lastIndexOf(' ')

            // Because the cut is at the last space, spaces inside the text survive. For example,
            // "a b" is encrypted as "a b <suffix>" and comes back as "a b". With no space, len is
            // -1, substring throws, and the generic catch returns null.
            decrypted.substring(0, len)
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: NoSuchPaddingException) {
            null
        } catch (e: BadPaddingException) {
            null
        } catch (e: IllegalBlockSizeException) {
            LogHolder.log(0, "Decrypt $e")
            null
        } catch (e: IllegalArgumentException) {
            LogHolder.log(0, "Decrypt $e")
            null
        } catch (e: Exception) {
            LogHolder.log(0, "Decrypt $e")
            null
        }
    }

    /**
     * Uses the cached keyStore if present, otherwise loads a fresh one. Keystore errors are
     * swallowed. The finally block always clears both cached fields, so the next initKeyStore
     * reloads or recreates the key.
     */
    internal fun deleteKeys() {
        AppLog.d(KeystoreTextCipher::class.java.simpleName, "deleteKeys() deleting keys")
        synchronized(KeystoreTextCipher::class.java) {
            try {
                val ks = keyStore ?: java.security.KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
                ks.deleteEntry(keyAlias)
            } catch (e: KeyStoreException) {
            } catch (e: CertificateException) {
            } catch (e: IOException) {
            } catch (e: NoSuchAlgorithmException) {
            } finally {
                keyStore = null
                secretKey = null
            }
        }
    }

    /**
     * index counts attempts from 1 to MAX_RETRIES. For example, createKey(1, true) may hit
     * StrongBoxUnavailableException and retry at once as createKey(2, false). If that hits another
     * error, it sleeps 500 ms and calls createKey(3, false). A failure at 3 is rethrown to
     * initKeyStore.
     */
    private fun createKey(index: Int, checkStrongBox: Boolean): javax.crypto.SecretKey {
        return try {
            // This also nulls keyStore and secretKey. initKeyStore sets them again after createKey
            // returns.
            deleteKeys() // in case there anything ... start cleanly
            val algorithm = "AES"
            val providerName = "AndroidKeyStore"
            val keyGenerator = javax.crypto.KeyGenerator.getInstance(algorithm, providerName)
            val keySize = 256
            val keySpecBuilder = android.security.keystore.KeyGenParameterSpec.Builder(
                keyAlias,
                android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT,
            )
            // StrongBox backing can only be requested from API 28 (P), and only while
            // checkStrongBox is still true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && checkStrongBox) { // if StrongBox not available, fallback
                    keySpecBuilder.setIsStrongBoxBacked(true)
                    AppLog.d(android.security.keystore.KeyGenParameterSpec.Builder::class.java.simpleName, "use strongbox")
                }
            keySpecBuilder.setBlockModes("GCM")
            keySpecBuilder.setEncryptionPaddings("NoPadding")
            keySpecBuilder.setKeySize(keySize)
            keyGenerator.init(keySpecBuilder.build())
            keyGenerator.generateKey()
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && e is android.security.keystore.StrongBoxUnavailableException) {
                AppLog.d(KeystoreTextCipher::class.java.simpleName, "strongbox is not available")
                if (index == MAX_RETRIES) {
                    throw e
                } else
                    createKey(index + 1, false)
            } else {
                LogHolder.log(0, "cryptography initialisation: retries=($index/$MAX_RETRIES): $e")
                if (index == MAX_RETRIES) throw e
                else {
                    Thread.sleep(500)
                    createKey(index + 1, checkStrongBox)
                }
            }
        }
    }

    /**
     * Pauses one second between failed attempts in initKeyStore. An interrupt is logged and ends
     * the wait early.
     */
    private fun awaitKeyInit() {
        try {
            Thread.sleep(1_000)
        } catch (e: InterruptedException) {
            LogHolder.log(0, "awaiting key init: $e")
        }
    }

    // Under the class lock deleteKeys takes, as the key under keyAlias is one for every instance and
    // thread: a second caller finds the key the first has made instead of deleting it in createKey.
    private fun initKeyStore() = synchronized(KeystoreTextCipher::class.java) {
        // Starting at -1 allows four attempts (-1, 0, 1, 2) before index reaches MAX_RETRIES. If
        // all four fail, both fields stay null and encrypt and decrypt return null. When the key
        // is already cached, the loop does not run at all.
        var index: Int = -1
        while ((keyStore == null || secretKey == null) && index < MAX_RETRIES) {
            AppLog.d(KeystoreTextCipher::class.java.simpleName, "AUTH TRY $index")
            try {
                val extractedKeyStore = java.security.KeyStore.getInstance("AndroidKeyStore")
                extractedKeyStore.load(null)
                val extractedSecretKey: javax.crypto.SecretKey = if (extractedKeyStore.isKeyEntry(keyAlias)) {
                    // The entry is read with no protection parameter.
                    val entry = extractedKeyStore.getEntry(keyAlias, null) as java.security.KeyStore.SecretKeyEntry
                    entry.secretKey
                } else {
                    // Create Key
                    createKey(1, true)
                }
                secretKey = extractedSecretKey
                keyStore = extractedKeyStore
            } catch (e: java.security.ProviderException) {
                LogHolder.log(0, "Cryptography: retries=($index/$MAX_RETRIES) $e cause=${e.cause}")
            } catch (e: Exception) {
                LogHolder.log(0, "Cryptography: retries=($index/$MAX_RETRIES) $e")
            } finally {
                // only a failed attempt counts as a retry
                if (keyStore == null) {
                    // Deleting the entry lets the next attempt create a new key instead of
                    // re-reading one that failed.
                    deleteKeys()
                    awaitKeyInit()
                    Thread.yield()
                    index++
                }
            }
        }
    }

    private companion object {
        @Suppress("ConstPropertyName")
        private const val MAX_RETRIES = 3

        /**
         * Guards cipher init and doFinal for every instance. It is separate from the class lock
         * used for loading, creating and deleting keys.
         */
        private val lock = Any()
    }
}
