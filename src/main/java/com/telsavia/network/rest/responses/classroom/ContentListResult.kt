/*
 * Wraps a content list response body in its single data field.
 */
package com.telsavia.network.rest.responses.classroom

data class ContentListResult(val data: ContentListTrpcData)
