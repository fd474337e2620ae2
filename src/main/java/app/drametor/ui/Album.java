/*
 * Immutable value holder for an album's id, name and photo count, with equality, hashing and text
 * form all built from those three fields.
 */
package app.drametor.ui;

import java.util.Objects;

// A photo album with the number of photos it holds.
public final class Album {
    public final String id;
    public final String name;
    public final int count;
    /**
     * Arguments come count first, then id and name, which differs from the field order, so callers
     * must pass them in this order.
     */
    public Album(int count, String id, String name) {
        this.id=id; this.name=name; this.count=count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Album)) return false;
        Album other = (Album) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && count == other.count;
    }

    @Override
    public final int hashCode() {
        // Builds ((hash(id) * 31) + hash(name)) * 31 + count; a null id contributes 0, matching
        // equals, which treats two null ids as equal.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (name.hashCode() + result) * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public final String toString() {
        return "Album(id=" + id + ", name=" + name + ", count=" + count + ")";
    }
}
