/*
 * Holds one URL string in the property selfUrl.
 */
package com.telsavia.network.rest.responses

class SelfResponse(val selfUrl: String)
