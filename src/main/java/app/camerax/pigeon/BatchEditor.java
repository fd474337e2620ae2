/*
 * Copies one page's crop, rotate, filter or adjust state onto a chosen set of other pages in one
 * step. Every request check runs before any page is changed. The targets are then snapshotted and
 * overwritten from a copy of the source, and the caller's action runs. A failing action puts each
 * target back from its snapshot. A successful one bumps a per-page, per-type counter in
 * boundValues and returns an EditSequence holding before and after copies plus those counters,
 * which EditSequence.applyAll later uses to undo the edit.
 */
package app.camerax.pigeon;

import app.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Set;

import app.debug.DebugLog;
import app.drametor.ui.EditSequence;
import app.drametor.ui.ScanPage;
import app.drametor.ui.ScannerActionTask;

/** Applies one page's edit to a set of other pages. */
public abstract class BatchEditor {
    /**
     * Copies the source page's edit of the given type onto every target page and runs the action.
     * If the action fails, the targets are restored and the exception is rethrown.
     *
     * @return the record needed to undo the batch edit, or null when the request is invalid
     */
    public static EditSequence applyToMatching(ArrayList<ScanPage> pages, String sourceId, String type, Set<String> targetIds, LinkedHashMap<String, Integer> boundValues, ScannerActionTask actionTask) {
        // Only these four type names are accepted; any other value fails before the page list is
        // read.
        if (!collections.ListFactory.listOf(new String[]{"crop", "rotate", "filter", "adjust"}).contains(type)) {
            DebugLog.failArgument("Failed requirement.");
            return null;
        } else {
            Iterator it = pages.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The first page matching sourceId is used. If none matches, the loop ends and the
                // NoSuchElementException below is thrown.
                if (ma.h_2.a(((ScanPage) next).pageId, sourceId)) {
                    ScanPage source = CropGeometry.deepCopy((ScanPage) next);
                    // Only a crop needs a valid corner quad on the source; rotate, filter and
                    // adjust skip this check.
                    if (type.equals("crop") && !CropGeometry.isValidQuad(source.corners, 0, 0)) {
                        DebugLog.failArgument("\u88c1\u526a\u8303\u56f4\u65e0\u6548\uff0c\u4e0d\u80fd\u6279\u91cf\u5e94\u7528");
                        return null;
                    } else if (targetIds.contains(sourceId) || targetIds.isEmpty()) {
                        DebugLog.failArgument("Failed requirement.");
                        return null;
                    } else {
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = pages.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (targetIds.contains(((ScanPage) next2).pageId)) {
                                arrayList.add(next2);
                            }
                        }
                        // Targets are gathered in page-list order, not set order. A size mismatch
                        // means an id with no page or two pages sharing an id: targets {p2, p3}
                        // with only p2 present gives 1 against 2 and fails.
                        if (arrayList.size() != targetIds.size()) {
                            DebugLog.failArgument("Failed requirement.");
                            return null;
                        }
                        // Before-edit snapshots, kept in target order so they can be paired by
                        // position on failure and returned as the undo state.
                        ArrayList arrayList2 = new ArrayList(collections.CollectionSizes.sizeOrDefault(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(CropGeometry.deepCopy((ScanPage) it3.next()));
                        }
                        ArrayList arrayList3 = arrayList2;
                        Iterator it4 = arrayList.iterator();
                        while (it4.hasNext()) {
                            CropGeometry.copyForOperation((ScanPage) it4.next(), source, type);
                        }
                        // If the action throws, each target is restored from its snapshot for this
                        // type only and the same exception is rethrown. In that case boundValues
                        // is left untouched and nothing is returned.
                        try {
                            actionTask.invoke();
                        } catch (Exception e) {
                            ArrayList pairs = collections.IterableOps.zip(arrayList, arrayList3);
                            Iterator it8 = pairs.iterator();
                            while (it8.hasNext()) {
                                Pair pair = (Pair) it8.next();
                                CropGeometry.copyForOperation((ScanPage) pair.first, (ScanPage) pair.second, type);
                            }
                            throw e;
                        }
                        // Counters change only after the action has succeeded. A missing key
                        // counts as 0, so a first edit stores 1 and a key holding 2 becomes 3.
                        Iterator it5 = arrayList.iterator();
                        while (it5.hasNext()) {
                            String key = m.g0_2.m(((ScanPage) it5.next()).pageId, ":", type);
                            Integer num = boundValues.get(key);
                            int i = 0;
                            if (num != null) {
                                i = num.intValue();
                            }
                            boundValues.put(key, Integer.valueOf(i + 1));
                        }
                        // After-edit copies, which EditSequence.isApplicable compares with the
                        // live pages to detect later changes.
                        ArrayList arrayList4 = new ArrayList(collections.CollectionSizes.sizeOrDefault(arrayList, 10));
                        Iterator it6 = arrayList.iterator();
                        while (it6.hasNext()) {
                            Object next3 = it6.next();
                            arrayList4.add(CropGeometry.deepCopy((ScanPage) next3));
                        }
                        ArrayList arrayList5 = arrayList4;
                        Iterable iterable = arrayList;
                        int mapCapacity = collections.HashMaps.capacity(collections.CollectionSizes.sizeOrDefault(iterable, 10));
                        // Holds the counters of the targets alone, in target order, with an
                        // initial capacity of at least 16; these are the values
                        // EditSequence.isApplicable later checks.
                        LinkedHashMap destination = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
                        Iterator it7 = iterable.iterator();
                        while (it7.hasNext()) {
                            ScanPage scanPage = (ScanPage) it7.next();
                            String key = m.g0_2.m(scanPage.pageId, ":", type);
                            Integer value = boundValues.get(key);
                            if (value == null && !boundValues.containsKey(key)) {
                                throw new NoSuchElementException("Key " + key + " is missing in the map.");
                            }
                            destination.put(m.g0_2.m(scanPage.pageId, ":", type), value);
                        }
                        return new EditSequence(type, sourceId, arrayList3, arrayList5, destination);
                    }
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
