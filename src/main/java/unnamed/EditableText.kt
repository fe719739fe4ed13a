package unnamed

/** A text field's text, and whether it is an image's (one-line) caption. */
data class EditableText(@JvmField val text: String, @JvmField val singleLine: Boolean)
