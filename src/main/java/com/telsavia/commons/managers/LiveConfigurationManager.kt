package com.telsavia.commons.managers

import android.content.Context
import unnamed.ConfigLoader
import unnamed.Lazy2
import unnamed.LoadState
import unnamed.LogHolder
import unnamed.NativeLoader

class LiveConfigurationManager(
        private val context: Context
) {
    private external fun clientId(): String
    private external fun clientSecret(): String
    private external fun giphyAppId(): String
    private external fun algoliaAppId(): String
    private external fun gidSecret(): String

    /**
     * Starts IDLE and ensureLibraryLoaded moves it once, to LIB_LOADED or LIB_ERROR.
     */
    private var state: LoadState = LoadState.IDLE

    val clientIdCache = unnamed.Lazy2(unnamed.ConfigLoader(this, 0))

    val algoliaAppIdCache = unnamed.Lazy2(unnamed.ConfigLoader(this, 1))

    val gidSecretCache = unnamed.Lazy2(unnamed.ConfigLoader(this, 3))

    val giphyAppIdCache = unnamed.Lazy2(unnamed.ConfigLoader(this, 4))

    companion object {
        @JvmStatic
        fun ensureLibraryLoaded(manager: LiveConfigurationManager): Boolean {

            // Only the first call tries to load; later calls just report the stored outcome, so a
            // failed load is never retried for this manager.
            if (manager.state == LoadState.IDLE) {
                manager.state = try {
                    val libraryContext = manager.context
                    val loader = unnamed.NativeLoader()
                    if (libraryContext == null) {
                        throw IllegalArgumentException("Given context is null")
                    }
                    unnamed.NativeLoader.log("Beginning load of %s...", "native-lib_v4")
                    loader.load(libraryContext, "native-lib_v4", null)
                    LoadState.LIB_LOADED
                }
                catch (ignored: LinkageError) {
                    unnamed.LogHolder.log(0, "Unable to load library")
                    LoadState.LIB_ERROR
                }
                catch (ignored: Exception) {
                    unnamed.LogHolder.log(0, "Unable to load library")
                    LoadState.LIB_ERROR
                }
            }

            return manager.state == LoadState.LIB_LOADED
        }
    }


}
