package unnamed

internal class LocalizedStringTranslator {
    
    private val translator: TextCipher = KeystoreTextCipher()
    
    // decrypts the first three text fields, the rest is kept as is
    suspend fun translate(input: AccountId) : AccountId {
        val result = listOf(
            input.person,
            input.message,
            input.channel,
        ).mapSuspend {
            translator.decrypt(it)
        }
        // copy replaces only these three fields. Every other field of input is kept.
        return input.copy(
            person = result[0],
            message = result[1],
            channel = result[2],
        )
    }
}
