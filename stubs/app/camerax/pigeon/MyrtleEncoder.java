// Stand-in for ML Kit's encoder of its Myrtle event; the stand-in event has no fields to write.
package app.camerax.pigeon;

public final class MyrtleEncoder extends encoding.EmptyEncoder {
    public static final MyrtleEncoder INSTANCE = new MyrtleEncoder();
}
