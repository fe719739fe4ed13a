/*
 * Value object for a file entry with URL, title, description and image, each nullable, compared
 * and hashed by all four fields.
 */
package unnamed;

public final class OnFileItem {
    public final Image2 image;
    public final String url;
    public final String title;
    public final String description;

    public OnFileItem(String str, String str2, String str3, Image2 image) {
        this.url = str;
        this.title = str2;
        this.description = str3;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnFileItem)) {
            return false;
        }
        OnFileItem onFileItem = (OnFileItem) obj;
        if (!Intrinsics.areEqual(this.url, onFileItem.url) || !Intrinsics.areEqual(this.title, onFileItem.title) || !Intrinsics.areEqual(this.description, onFileItem.description) || !Intrinsics.areEqual(this.image, onFileItem.image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.url;
        int i = 0;
        // The hash folds in the fields in the order url, title, description, image, multiplying by
        // 31 at each step and treating null as 0. An item with every field null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Image2 image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        // Prints under the label OnFile, using each field's own string form and printing null as
        // "null".
        return "OnFile(url=" + this.url + ", title=" + this.title + ", description=" + this.description + ", image=" + this.image + ")";
    }
}
