package unnamed

/** Encrypts the tokens kept on the device, and decrypts them again. */
interface TextCipher {
    fun encrypt(plainText: String): String?
    fun decrypt(base64EncodedText: String): String?
    fun decryptNullable(base64EncodedText: String?): String?
}
