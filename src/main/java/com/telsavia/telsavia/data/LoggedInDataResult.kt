/*
 * Pairs the logged-in state with a flag telling whether it changed.
 */
package com.telsavia.telsavia.data

data class LoggedInDataResult (val loggedIn: Boolean, val changed: Boolean)
