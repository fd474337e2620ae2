package t2;

import java.io.IOException;

/** An input the EXIF utilities read bytes from. */
public interface ByteSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
