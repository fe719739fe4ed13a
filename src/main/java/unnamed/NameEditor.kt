package unnamed

/** A screen model whose name field the text change adapter (ViewModelCallbackAdapter kind 2) writes to. */
interface NameEditor {
    fun changeName(name: String)
}
