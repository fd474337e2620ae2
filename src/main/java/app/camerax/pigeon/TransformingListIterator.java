/*
 * Exposes a ListIterator over a backing list, mapping each element through a ValueTransformer and
 * rejecting add and set so the view cannot be changed through it.
 */
package app.camerax.pigeon;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends TransformingIterator implements ListIterator {

  /**
   * Chooses how source is read in transform: 0 for one source type, and any other value for the
   * other.
   */
  public final int mode;
  public final AbstractList source;

  public TransformingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
    super(listIterator);
    this.mode = i;
    this.source = abstractList;
  }

  @Override
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator) this.delegate).hasPrevious();
  }

  /**
   * Indices pass straight through, because mapping changes values but not their positions.
   */
  @Override
  public final int nextIndex() {
    return ((ListIterator) this.delegate).nextIndex();
  }

  @Override
  public final Object previous() {
    return transform(((ListIterator) this.delegate).previous());
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator) this.delegate).previousIndex();
  }

  @Override
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object transform(Object obj) {
    // Mode 0 casts source to TransformingRandomAccessList and any other mode casts it to
    // TransformingSequentialList, then applies the ValueTransformer held in that object's
    // function field; a source of the other type throws
    // ClassCastException.
    switch (this.mode) {
      case 0:
        return ((ValueTransformer)
                ((com.google.android.gms.internal.mlkit_vision_text_bundled_common.TransformingRandomAccessList) this.source)
                    .function)
            .transform(obj);
      default:
        return ((ValueTransformer)
                ((com.google.android.gms.internal.mlkit_vision_text_bundled_common.TransformingSequentialList) this.source)
                    .function)
            .transform(obj);
    }
  }
}
