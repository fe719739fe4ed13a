package unnamed

/** A reaction a user can leave on a collection or item; ReactionMapper converts by this order. */
enum class ItemFilter { REACTION_LIKE, REACTION_PARTY, REACTION_BULB, REACTION_HEART, REACTION_100 }
