/*
 * Loads a native library on first demand and exposes values returned by its native functions
 * through lazy caches. Each cache calls ensureLibraryLoaded, which attempts the load only while
 * state is IDLE and records either LIB_LOADED or LIB_ERROR. A failed load is therefore tried once
 * and never retried, and every cache first read after that failure yields null.
 */
package com.telsavia.commons.managers

import android.content.Context
import unnamed.LoadState
import unnamed.LogHolder
import com.getkeepsafe.relinker.ReLinker

class LiveConfigurationManager(
        private val context: Context
) {
    private external fun clientId(): String
    private external fun clientSecret(): String
    private external fun giphyAppId(): String
    private external fun algoliaAppId(): String
    private external fun gidSecret(): String

    private var state: LoadState = LoadState.IDLE

    /**
     * Each value is computed at most once, on first access. If the library could not be loaded at
     * that moment, the stored result stays null.
     */
    val clientIdCache = lazy { if (ensureLibraryLoaded(this)) clientId() else null }

    val algoliaAppIdCache = lazy { if (ensureLibraryLoaded(this)) algoliaAppId() else null }

    val gidSecretCache = lazy { if (ensureLibraryLoaded(this)) gidSecret() else null }

    val giphyAppIdCache = lazy { if (ensureLibraryLoaded(this)) giphyAppId() else null }

    companion object {
        @JvmStatic
        fun ensureLibraryLoaded(manager: LiveConfigurationManager): Boolean {

            // Only a call that finds IDLE tries ReLinker. Every later call just reports the
            // recorded outcome.
            if (manager.state == LoadState.IDLE) {
                manager.state = try {
                    val libraryContext = manager.context
                    if (libraryContext == null) {
                        throw IllegalArgumentException("Given context is null")
                    }
                    ReLinker.loadLibrary(libraryContext, "native-lib_v4", null as String?)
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
