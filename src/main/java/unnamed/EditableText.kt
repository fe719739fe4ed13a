package unnamed

/** A text field's text, and the flag its field shows with it (an image's caption, a title that is not blank). */
data class EditableText(@JvmField val text: String, @JvmField val showError: Boolean)
