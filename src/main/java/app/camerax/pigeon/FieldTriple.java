package app.camerax.pigeon;

/** The three parts of a small log message, set one by one before the message copies them. */
public final class FieldTriple {
    public Object first;
    public Object second;
    public Object third;
}
