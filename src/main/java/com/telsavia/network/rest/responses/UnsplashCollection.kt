/*
 * Wraps a list of photos that defaults to empty when no items are given.
 */
package com.telsavia.network.rest.responses

import unnamed.UnsplashPhoto

class UnsplashCollection(val items: List<UnsplashPhoto> = emptyList())
