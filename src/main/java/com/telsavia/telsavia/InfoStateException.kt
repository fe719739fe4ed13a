/*
 * Checked exception holding a message and the non-null cause behind it.
 */
package com.telsavia.telsavia

public class InfoStateException(message: String, cause: Throwable) : Exception(message, cause)
