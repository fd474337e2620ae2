package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import app.camerax.pigeon.TransformingListIterator;
import app.camerax.pigeon.ValueTransformer;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A sequential list view whose elements pass through a function (Guava's Lists.transform). */
public final class TransformingSequentialList extends AbstractSequentialList implements Serializable {
    public final List fromList;
    public final ValueTransformer function;

    public TransformingSequentialList(List fromList, ValueTransformer function) {
        fromList.getClass();
        this.fromList = fromList;
        function.getClass();
        this.function = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, this.fromList.listIterator(index), 1);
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
