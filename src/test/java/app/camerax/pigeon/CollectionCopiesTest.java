/*
 * Exercises the collection classes under Robolectric. OrderedMap keeps insertion order and null
 * keys, and its iterators fail fast. The multimap's map view hands out lists that read through to
 * their keys and add or drop those keys. Immutable array-backed lists and their sub-lists read a
 * shared array, and transforming views map each read. Most checks rely on views sharing data
 * rather than copying it.
 */
package app.camerax.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionCopiesTest {

    @Test
    public void compactMapKeepsInsertionOrderPastResizes() {
        OrderedMap map = new OrderedMap();
        List<Object> keys = new ArrayList<>();
        // Each of 300 new keys returns null as no prior value; the count spans the map's growth.
        for (int i = 0; i < 300; i++) {
            keys.add("k" + i);
            assertNull(map.put("k" + i, i));
        }
        // A null key is accepted and comes last in iteration, giving 301 entries.
        map.put(null, "none");
        keys.add(null);
        assertEquals(301, map.size());
        // Overwriting k7 returns 7 and keeps its place, since the key order still matches keys.
        assertEquals(7, map.put("k7", 70));
        assertEquals(70, map.get("k7"));
        assertEquals("none", map.get(null));
        assertEquals(keys, new ArrayList<>(map.keySet()));
        assertTrue(map.entrySet().contains(new ImmutableEntry("k5", 5)));
        assertFalse(map.entrySet().contains(new ImmutableEntry("k5", 6)));

        assertEquals(5, map.remove("k5"));
        assertNull(map.remove("k5"));
        assertTrue(map.keySet().remove("k6"));
        // Entry-set removal needs both key and value to match; dropping k5, k6 and k8 leaves 301
        // minus 3, which is 298.
        assertTrue(map.entrySet().remove(new ImmutableEntry("k8", 8)));
        assertEquals(298, map.size());
        assertFalse(map.containsKey("k5"));
        assertEquals(299, map.get("k299"));

        // Removal through the values iterator drops k0, and the later put makes that same iterator
        // fail fast.
        Iterator<?> it = map.values().iterator();
        assertEquals(0, it.next());
        it.remove();
        assertFalse(map.containsKey("k0"));
        map.put("extra", 1);
        try {
            it.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
        // Iterated entries are live, so setValue writes through to the map.
        Map.Entry first = (Map.Entry) map.entrySet().iterator().next();
        first.setValue("changed");
        assertEquals("changed", map.get(first.getKey()));
        map.clear();
        assertTrue(map.isEmpty());
        assertFalse(map.keySet().iterator().hasNext());
    }

    @Test
    public void multimapViewsReadThroughToTheirLists() {
        ArrayListMultimap multimap = new ArrayListMultimap();
        multimap.map = new OrderedMap();
        ArrayList<Object> a = new ArrayList<>(Arrays.asList(1, 2));
        multimap.map.put("a", a);
        multimap.map.put("b", new LinkedList<>(Arrays.asList(3)));
        // The view wraps the same OrderedMap the multimap holds, so edits show on both sides.
        WrappedAsMap asMap = new WrappedAsMap(multimap, multimap.map);

        List<Object> valuesOfA = (List<Object>) asMap.get("a");
        // An ArrayList value comes back wrapped as random-access, while the LinkedList value does
        // not.
        assertTrue(valuesOfA instanceof WrappedRandomAccessList);
        assertFalse(asMap.get("b") instanceof WrappedRandomAccessList);
        // Appending to the original list shows in the view handed out earlier.
        a.add(9);
        assertEquals(Arrays.asList(1, 2, 9), valuesOfA);
        assertNull(asMap.get(42));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(asMap.keySet()));
        assertEquals(Arrays.asList(Arrays.asList(1, 2, 9), Arrays.asList(3)), new ArrayList<>(asMap.values()));
        Map.Entry entry = (Map.Entry) asMap.entrySet().iterator().next();
        assertEquals("a", entry.getKey());
        try {
            entry.setValue(null);
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // Removing a key hands back a copy and empties the list that was handed out.
        assertEquals(Arrays.asList(1, 2, 9), asMap.remove("a"));
        assertTrue(valuesOfA.isEmpty());
        // A wrapped list that gains a value joins the map again; losing its last leaves it.
        valuesOfA.add(5);
        assertEquals(Arrays.asList(5), multimap.map.get("a"));
        valuesOfA.remove(0);
        assertFalse(multimap.map.containsKey("a"));

        // Only key b is left here, so one iterator removal empties the map; a second remove
        // without next fails.
        Iterator<?> keys = asMap.keySet().iterator();
        keys.next();
        keys.remove();
        assertTrue(multimap.map.isEmpty());
        try {
            keys.remove();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no calls to next() since the last call to remove()", e.getMessage());
        }
    }

    @Test
    public void immutableAndTransformingListsReadThroughToTheirData() {
        Object[] data = {"a", "b", "c", "d", null};
        // Size 4 covers the first four slots, leaving the trailing null outside the list.
        ImmutableObjectArray list = new ImmutableObjectArray(4, data);
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        IndexedList<Object> middle = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), middle);
        assertEquals(Arrays.asList("c"), middle.subList(1, 2));
        assertEquals(2, middle.toArray(new String[0]).length);
        // The array write shows through the sub-list, which reads the same array.
        data[2] = "C";
        assertEquals("C", middle.get(1));
        try {
            middle.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index (2) must be less than size (2)", e.getMessage());
        }
        // listIterator accepts an index up to the size, so 5 past size 4 is refused.
        try {
            list.listIterator(5);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index (5) must not be greater than size (4)", e.getMessage());
        }
        try {
            list.add("e");
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        collections.RegularImmutableMap pairs = new collections.RegularImmutableMap(new Object[] {"x", 1, "y", 2}, 2);
        assertEquals(new java.util.AbstractMap.SimpleImmutableEntry<>("y", 2), new PairEntryList(pairs).get(1));

        ArrayList<Integer> source = new ArrayList<>(Arrays.asList(1, 2, 3));
        // This view maps on each read, so the later 4 reads as 8; removing index 2 returns 6 and
        // takes 3 out of source.
        List<Object> doubled = ListViews.wrapList(source, value -> (Integer) value * 2);
        // Built over a copied LinkedList, this view misses the 4 and can iterate backward from its
        // end.
        List<Object> sequential = ListViews.wrapList(new LinkedList<>(source), value -> "#" + value);
        source.add(4);
        assertEquals(Arrays.asList(2, 4, 6, 8), doubled);
        assertEquals(Arrays.asList("#1", "#2", "#3"), sequential);
        assertEquals(6, doubled.remove(2));
        assertEquals(Arrays.asList(1, 2, 4), source);
        java.util.ListIterator<Object> back = sequential.listIterator(3);
        assertEquals("#3", back.previous());

        // Removes 2 and 4, ignores the absent 7 and 8, and returns true since the list changed.
        assertTrue(CollectionHelper.removeAllFrom(source, new java.util.HashSet<>(Arrays.asList(2, 4, 7, 8))));
        assertEquals(Arrays.asList(1), source);
        // Joins elements 0 to 2, printing a marker where an element is the given collection
        // itself.
        assertEquals("[x, (this Collection)]", ArrayHelpers.joinElements(new Object[] {"x", source}, 0, 2, source));
    }
}
