/*
 * Four kinds of operation on an item.
 */
package com.telsavia.telsavia.data

enum class Action {
    NEW, NEW_UNSPLASH, EDIT, DELETE
}
