/*
 * A key that holds a title and a URL alongside the id passed to TypedKey, and is compared and
 * hashed on all three.
 */
package app.storage;

import app.model2.ValueHelpers;

import java.util.Objects;

public final class TaggedUrl extends TypedKey {

    public final String title;
    public final String url;

    public TaggedUrl(String id, String title, String url) {
        super(id);
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TaggedUrl.class != obj.getClass()) {
            return false;
        }
        TaggedUrl taggedUrl = (TaggedUrl) obj;
        // title and url may be null and are compared null-safely; id is compared with equals
        // directly.
        return this.id.equals(taggedUrl.id) && Objects.equals(this.title, taggedUrl.title) && Objects.equals(this.url, taggedUrl.url);
    }

    @Override
    public final int hashCode() {
        int stringCombine = ValueHelpers.hashStringCombine(527, 31, this.id);
        String title = this.title;
        // Each step multiplies by 31 before adding the next hash, and a null title or url
        // contributes 0.
        int hashCode = (stringCombine + (title != null ? title.hashCode() : 0)) * 31;
        String url = this.url;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // title is left out of the text.
        return this.id + ": url=" + this.url;
    }
}
