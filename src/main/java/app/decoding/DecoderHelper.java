package app.decoding;

import android.graphics.ImageDecoder;

/** Decoder settings shared by the picker: software memory, so the bitmap can be read and recycled. */
public final class DecoderHelper {
    private DecoderHelper() {
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
