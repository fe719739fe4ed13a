package com.telsavia.commons.data

import unnamed.ItemFilter

/** One user's reaction to a collection or item, with who left it and when (-1 if unknown). */
data class Reaction(val id: String, val reaction: ItemFilter, val author: Profile?, val createdAt: Long?)
