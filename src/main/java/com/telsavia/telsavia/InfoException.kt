/*
 * Checked exception built from a message and a non-null underlying cause.
 */
package com.telsavia.telsavia

public class InfoException(message: String, cause: Throwable) : Exception(message, cause)
