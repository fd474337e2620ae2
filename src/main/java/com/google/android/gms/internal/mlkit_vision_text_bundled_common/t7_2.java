package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Iterator;

/** Base of iterators that cannot remove (Guava's UnmodifiableIterator). */
public abstract class t7_2 implements Iterator {
    public t7_2(int unused) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
