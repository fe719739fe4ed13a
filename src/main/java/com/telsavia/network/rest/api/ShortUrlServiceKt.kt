package com.telsavia.network.rest.api
