package s0;

import java.io.IOException;

/** An output the EXIF utilities write bytes to. */
public interface ByteSink {
    void write(byte[] buffer, int offset, int length) throws IOException;
}
