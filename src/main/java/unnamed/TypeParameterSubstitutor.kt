/*
 * Answers g only for keys in typeParameters, passing each key's descriptor to yrc.l; any other key
 * gets null.
 */
package unnamed

internal class TypeParameterSubstitutor(
    private val typeParameters: List<dqc>
) : gqc() {

    override fun g(key: dqc): mrc? {
        return if (key in typeParameters)
            yrc.l(key.a() as TypeParameterDescriptor)
        else null
    }
}
