package com.telsavia.telsavia.data

/**
 * The type of an identifier.
 *
 * In some situations, identifiers will be different to the
 * normal style identifier. This enum is used to denote exactly
 * the type of identifier that a given identifier is.
 */
enum class IdType
{
	/** A Wake ID */
	WAKE,

	/** A Card ID */
	CARD,

	/** A Profile ID */
	PROFILE
}
