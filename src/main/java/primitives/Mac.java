package primitives;

/** A message authentication code; verify refuses (throws) a tag that does not match. */
public interface Mac {
    byte[] compute(byte[] data);

    void verify(byte[] mac, byte[] data);
}
