/*
 * Reads, by reflection, the name of the module that declares a continuation's class. The three
 * Method handles are looked up on the first call and cached. If any lookup throws, the shared
 * UNAVAILABLE sentinel is cached instead, and every later call returns null without retrying.
 */
package unnamed

import java.lang.reflect.Method

internal object ModuleNameResolver {
    class ModuleMethods(
        val moduleMethod: Method?,
        val descriptorMethod: Method?,
        val nameMethod: Method?,
    )

    private val UNAVAILABLE = ModuleMethods(null, null, null)
    private var cachedMethods: ModuleMethods? = null

    private fun loadMethods(continuation: hg0): ModuleMethods {
        return try {
            val moduleMethod = Class::class.java.getDeclaredMethod("getModule")
            val descriptorMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
            val nameMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name")
            ModuleMethods(moduleMethod, descriptorMethod, nameMethod).also { cachedMethods = it }
        } catch (_: Exception) {
            UNAVAILABLE.also { cachedMethods = it }
        }
    }

    fun getModuleName(continuation: hg0): String? {
        val methods = cachedMethods ?: loadMethods(continuation)
        // Identity comparison with the sentinel skips reflection once the lookup has failed.
        if (methods === UNAVAILABLE) return null

        // Each step returns null when the previous one yields null. A name that is not a String
        // also gives null.
        val module = methods.moduleMethod?.invoke(continuation.javaClass) ?: return null
        val descriptor = methods.descriptorMethod?.invoke(module) ?: return null
        return methods.nameMethod?.invoke(descriptor) as? String
    }
}
