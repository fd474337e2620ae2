package keys;

/** A fresh identity key. */
public final class EventKey {
}
