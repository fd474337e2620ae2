package y9;

/** A double-ended queue (ArrayDeque). */
public class g_2 extends java.util.ArrayDeque<Object> {
}
