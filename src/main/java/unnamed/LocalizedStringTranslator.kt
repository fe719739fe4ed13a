package unnamed

class LocalizedStringTranslator {
    
    val translator: TextCipher = KeystoreTextCipher()
    
    // decrypts the first three text fields, the rest is kept as is
    suspend fun translate(input: AccountId) : AccountId {
        val result = listOf(
            input.token,
            input.idToken,
            input.refreshToken,
        ).map {
            translator.decryptNullable(it)
        }
        // copy replaces only these three fields. Every other field of input is kept.
        return input.copy(
            token = result[0],
            idToken = result[1],
            refreshToken = result[2],
        )
    }
}
