/*
 * Adapts an iterator of Map.Entry objects so that each step yields the entry's value; any other
 * element type throws ClassCastException.
 */
package app.camerax.pigeon;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
   public MapValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object transform(Object entry) {
      return ((Map.Entry) entry).getValue();
   }
}
