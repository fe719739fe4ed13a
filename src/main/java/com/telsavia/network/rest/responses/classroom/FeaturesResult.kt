/*
 * Wraps the features payload under a data field.
 */
package com.telsavia.network.rest.responses.classroom

import com.telsavia.commons.data.classroom.Features

data class FeaturesResult(
    val data: Features
)
