/*
 * Mutable counterpart of BasicLocalImage, making both image URIs writable.
 */
package com.telsavia.telsavia.data

interface BasicLocalImageEdit : BasicLocalImage {
  override var originalUri: String

  override var originalCopyUri: String
}
