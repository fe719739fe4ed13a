/*
 * An empty interface: it declares no calls, so implementing it adds no obligations.
 */
package com.telsavia.network.rest.api

interface LinkContentService {
}
