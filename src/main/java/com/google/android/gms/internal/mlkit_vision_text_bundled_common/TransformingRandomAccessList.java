package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import app.camerax.pigeon.TransformingListIterator;
import app.camerax.pigeon.ValueTransformer;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A random-access list view whose elements pass through a function (Guava's Lists.transform). */
public final class TransformingRandomAccessList extends AbstractList implements RandomAccess, Serializable {
    public final List b;
    public final ValueTransformer c;

    public TransformingRandomAccessList(List fromList, ValueTransformer function) {
        fromList.getClass();
        this.b = fromList;
        function.getClass();
        this.c = function;
    }

    @Override
    public Object get(int index) {
        return this.c.transform(this.b.get(index));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.b.listIterator(index), 0);
    }

    @Override
    public Object remove(int index) {
        return this.c.transform(this.b.remove(index));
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
