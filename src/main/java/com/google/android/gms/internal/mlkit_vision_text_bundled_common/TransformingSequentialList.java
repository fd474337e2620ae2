package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import app.camerax.pigeon.TransformingListIterator;
import app.camerax.pigeon.ValueTransformer;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A sequential list view whose elements pass through a function (Guava's Lists.transform). */
public final class TransformingSequentialList extends AbstractSequentialList implements Serializable {
    public final List b;
    public final ValueTransformer c;

    public TransformingSequentialList(List fromList, ValueTransformer function) {
        fromList.getClass();
        this.b = fromList;
        function.getClass();
        this.c = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.b.listIterator(index), 1);
    }

    @Override
    public void clear() {
        this.b.clear();
    }

    @Override
    public int size() {
        return this.b.size();
    }
}
