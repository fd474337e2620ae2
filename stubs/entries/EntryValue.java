// Stands in for the value type of a Guava-style ImmutableMap builder (no member of it is read).
package entries;

public class EntryValue {
}
