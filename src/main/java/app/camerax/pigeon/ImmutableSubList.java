/*
 * Presents a window of length elements starting at offset in a parent IndexedList, reading through
 * to the parent without copying. Index and range checks use this view's length, then indices shift
 * by offset. Positions in the shared backing array add the parent's start: parent start 2, offset
 * 3, length 4 spans 5 to 9.
 */
package app.camerax.pigeon;

/**
 * A sub list view of an {@link IndexedList}.
 */
public final class ImmutableSubList<E> extends IndexedList<E> {

  public final transient int offset;

  public final transient int length;

  public final IndexedList<E> parent;

  public ImmutableSubList(IndexedList<E> list, int fromIndex, int length) {
    this.parent = list;
    this.offset = fromIndex;
    this.length = length;
  }

  @Override
  public final E get(int index) {
    IndexChecks.checkIndex(index, length);
    return parent.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final IndexedList<E> subList(int fromIndex, int toIndex) {
    RangeChecks.checkRange(fromIndex, toIndex, length);
    return parent.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int getStartIndex() {
    return offset + parent.getStartIndex();
  }
  
  @Override
  public final int getEndIndex() {
    return offset + length + parent.getStartIndex();
  }
  
  @Override
  public final Object[] getBackingArray() {
    return parent.getBackingArray();
  }
}
