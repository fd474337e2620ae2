package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Iterator;

/** Base of iterators that cannot remove (Guava's UnmodifiableIterator). */
public abstract class UnmodifiableIterator implements Iterator {
    public UnmodifiableIterator(int unused) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
