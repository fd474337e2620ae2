// Stand-in for ML Kit's encoder of its Cypress event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class CypressEncoder extends encoding.EmptyEncoder {
    public static final CypressEncoder INSTANCE = new CypressEncoder();
}
