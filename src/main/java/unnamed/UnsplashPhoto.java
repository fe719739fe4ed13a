/*
 * Immutable value that holds a photo's image, name, profile, download and download-notification
 * strings. Equality, hashing and the text form all cover those five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashPhoto {

  public final String imageUrl;
  public final String name;
  public final String profileUrl;
  public final String downloadUrl;
  public final String downloadNotificationUrl;

  public UnsplashPhoto(
      String imageUrl,
      String name,
      String profileUrl,
      String downloadUrl,
      String downloadNotificationUrl) {
    // All five strings must be non-null. The checks throw before any field is set, which is what
    // lets hashCode call hashCode on each field directly.
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
    Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
    Intrinsics.checkNotNullParameter(downloadNotificationUrl, "downloadNotificationUrl");
    this.imageUrl = imageUrl;
    this.name = name;
    this.profileUrl = profileUrl;
    this.downloadUrl = downloadUrl;
    this.downloadNotificationUrl = downloadNotificationUrl;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test rejects null and other types. Fields are compared in declaration order,
    // stopping at the first difference.
    if (!(o instanceof UnsplashPhoto)) return false;
    UnsplashPhoto other = (UnsplashPhoto) o;
    if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(profileUrl, other.profileUrl)) return false;
    if (!Intrinsics.areEqual(downloadUrl, other.downloadUrl)) return false;
    if (!Intrinsics.areEqual(downloadNotificationUrl, other.downloadNotificationUrl)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the five field hashes in declaration order with multiplier 31, the same fields equals
    // compares, so equal photos hash alike. Integer overflow simply wraps.
    int result = imageUrl.hashCode();
    result = (result * 31 + name.hashCode()) * 31;
    result = (result + profileUrl.hashCode()) * 31;
    result = (result + downloadUrl.hashCode()) * 31;
    return downloadNotificationUrl.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Yields UnsplashPhoto(imageUrl=..., name=..., profileUrl=..., downloadUrl=...,
    // downloadNotificationUrl=...), with each field printed as stored.
    StringBuilder sb = new StringBuilder("UnsplashPhoto(imageUrl=");
    sb.append(imageUrl);
    sb.append(", name=");
    sb.append(name);
    sb.append(", profileUrl=");
    sb.append(profileUrl);
    sb.append(", downloadUrl=");
    sb.append(downloadUrl);
    sb.append(", downloadNotificationUrl=");
    sb.append(downloadNotificationUrl);
    return sb.append(")").toString();
  }
}
