/*
 * Walks an OrderedMap slot by slot, yielding keys, MapEntry views or values depending on kind. The
 * modCount captured at construction is compared on every next and remove, and any mismatch throws
 * ConcurrentModificationException. remove deletes through the map and moves its own snapshot
 * forward. index doubles as the end marker: it becomes -1 once the slot at length - 1 has been
 * returned.
 */
package app.camerax.pigeon;

import app.channel.ErrorLog;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterates an [OrderedMap]: kind 0 yields keys, kind 1 entries, any other kind values.
 */
public final class MapIterator implements Iterator {
   public final int kind;
   public final OrderedMap mapRef;
   public int expectedModCount;
   public int index;
   public int lastReturned;
   public final OrderedMap map;

   @Override
   public final boolean hasNext() {
      return this.index >= 0;
   }

   @Override
   public final Object next() {
      if (this.mapRef.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else if (this.hasNext()) {
         int i = this.index;
         this.lastReturned = i;
         Object value;
         switch (this.kind) {
            case 0: {
               value = this.map.keysArray()[this.lastReturned];
               break;
            }
            case 1:
               value = new MapEntry(this.map, this.lastReturned);
               break;
            default: {
               value = this.map.valuesArray()[this.lastReturned];
            }
         }

         Object result = value;
         this.index = this.index + 1 < this.mapRef.length ? this.index + 1 : -1;
         return result;
      } else {
         androidx.fragment.app.ThrowHelpers.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (this.mapRef.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else if (this.lastReturned < 0) {
         ErrorLog.illegalState("no calls to next() since the last call to remove()");
      } else {
         // next and remove keep working afterwards only if the map's remove raises modCount by
         // exactly this 32.
         this.expectedModCount += 32;
         this.mapRef.remove(this.mapRef.keysArray()[this.lastReturned]);
         // index moves back one. After the last element (index -1) it becomes -2, which hasNext
         // still treats as finished.
         this.index = this.index - 1;
         this.lastReturned = -1;
      }
   }

   public MapIterator(OrderedMap map, int kind) {
      this.kind = kind;
      this.map = map;
      this.mapRef = map;
      this.expectedModCount = map.modCount;
      this.index = map.isEmpty() ? -1 : 0;
      this.lastReturned = -1;
   }
}
