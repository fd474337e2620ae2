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
    public final List fromList;
    public final ValueTransformer function;

    public TransformingRandomAccessList(List fromList, ValueTransformer function) {
        fromList.getClass();
        this.fromList = fromList;
        function.getClass();
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return this.function.transform(this.fromList.get(index));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.fromList.listIterator(index), 0);
    }

    @Override
    public Object remove(int index) {
        return this.function.transform(this.fromList.remove(index));
    }

    @Override
    public void clear() {
        this.fromList.clear();
    }

    @Override
    public int size() {
        return this.fromList.size();
    }
}
