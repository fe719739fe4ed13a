/*
 * Pairs a wakeId string with a list of Tweet values.
 */
package com.telsavia.telsavia.data

data class SaveTweets(val wakeId: String, val tweets: List<Tweet>)
