// Stand-in for Tink's MutableSerializationRegistry: with no parser registered, parsing keeps the
// serialization itself as the key (Tink's legacy fallback).
package serial;

public final class KeyParser {
    public static final KeyParser global = new KeyParser();

    public Object parse(SharedRecord serialization) {
        return serialization;
    }
}
