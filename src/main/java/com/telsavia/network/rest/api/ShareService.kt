/*
 * Declares no members, so it defines no requests.
 */
package com.telsavia.network.rest.api

interface ShareService
