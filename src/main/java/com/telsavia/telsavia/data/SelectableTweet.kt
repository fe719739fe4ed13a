/*
 * Wraps a Tweet with mutable selection and sensitive-content flags, read and set through
 * same-named overloads; both flags take part in data-class equals and hashCode, so setting one
 * changes them.
 */
package com.telsavia.telsavia.data

data class SelectableTweet(
    val tweet: Tweet,
    private var selected: Boolean = false,
    private var showSensitiveContent: Boolean = false
) {

    fun isSelected(): Boolean = selected

    fun isSelected(selected: Boolean) {
        this.selected = selected
    }

    fun showSensitiveContent(): Boolean = showSensitiveContent

    fun showSensitiveContent(showSensitiveContent: Boolean) {
        this.showSensitiveContent = showSensitiveContent
    }

}
