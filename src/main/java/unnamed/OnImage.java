/*
 * Immutable value holder for an image entry's caption, description, image source and image id, any
 * of which may be null. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class OnImage {
  public final String caption;
  public final String description;
  public final ImageSource image;
  public final String imageId;

  public OnImage(String caption, String description, ImageSource image, String imageId) {
    this.caption = caption;
    this.description = description;
    this.image = image;
    this.imageId = imageId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OnImage)) {
      return false;
    }
    OnImage other2 = (OnImage)other;
    // Fields are compared in order through jw.i, and the first mismatch returns false.
    if (!jw.i(this.caption, other2.caption)) {
      return false;
    }
    if (!jw.i(this.description, other2.description)) {
      return false;
    }
    if (!jw.i(this.image, other2.image)) {
      return false;
    }
    if (!jw.i(this.imageId, other2.imageId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Null fields count as 0 and each step multiplies by 31, so a caption hash of 1 with the other
    // fields null gives 29791.
    int result = (this.caption == null ? 0 : this.caption.hashCode()) * 31;
    result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
    result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
    return result + (this.imageId != null ? this.imageId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "OnImage(caption=" + this.caption + ", description=" + this.description + ", image=" + this.image + ", imageId=" + this.imageId + ")";
  }
}
