/*
 * Pairs an Action with its text as one immutable value.
 */
package com.telsavia.telsavia.data

data class ImageAction(val action: Action, val text: String)
