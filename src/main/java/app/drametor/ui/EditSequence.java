/*
 * Undoes one batch edit made by BatchEditor.applyToMatching. targets holds the pages as they were
 * before the edit, conditions holds the same pages just after it, and values holds the edit
 * counters it left. isApplicable checks that each live page and counter still equal those
 * after-states. applyAll runs that check, copies the before-states back for the recorded tool,
 * runs the action, bumps the counters and marks the record used, so one record can undo at most
 * once.
 */
package app.drametor.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.camerax.pigeon.CropGeometry;
import app.channel.ErrorLog;
import app.util.Pair;

/** Undo record of one batch edit: the target pages before and after it and the edit counters it left. */
public final class EditSequence {
    public boolean applied;
    public final ArrayList conditions;
    public final String tool;
    public final ArrayList targets;
    public final LinkedHashMap values;

    /**
     * In the call from applyToMatching, the before copies go to targets and the after copies go to
     * conditions.
     */
    public EditSequence(String tool, String pageId, ArrayList targets, ArrayList conditions, LinkedHashMap values) {
        this.tool = tool;
        this.targets = targets;
        this.conditions = conditions;
        this.values = values;
    }

    /** True while the pages and counters still look exactly as the batch edit left them. */
    public final boolean isApplicable(List list, Map map) {
        Object match;
        // A record already used for an undo never applies again, so a second applyAll fails its
        // check.
        if (!this.applied) {
            // An empty conditions list passes every page check and returns true.
            if (!this.conditions.isEmpty()) {
                Iterator it = ((Iterable) this.conditions).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ScanPage scanPage = (ScanPage) next;
                    // Finds the first live page whose id matches; a page removed from the list
                    // since the edit makes undo impossible.
                    Iterator it2 = ((Iterable) list).iterator();
                    while (true) {
                        match = null;
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (ma.h_2.a(((ScanPage) next2).pageId, scanPage.pageId)) {
                                match = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    ScanPage livePage = (ScanPage) match;
                    if (livePage == null) {
                        return false;
                    }
                    // Both the page state for this tool and its counter must still match. A
                    // further batch edit or undo of that page and tool raises the counter, for
                    // example 1 recorded against 2 live, and this blocks the undo.
                    if (!CropGeometry.isSameForOperation(livePage, scanPage, this.tool) || !ma.h_2.a(map.get(scanPage.pageId + ":" + this.tool), this.values.get(scanPage.pageId + ":" + this.tool))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /** Restores the target pages to their state before the batch edit and runs the action. */
    public final void applyAll(ArrayList pages, LinkedHashMap map, ScannerActionTask actionTask) {
        Object next;
        // When the check fails, ErrorLog.illegalState throws and the pages and counters stay unchanged.
        if (!isApplicable(pages, map)) {
            ErrorLog.illegalState("目标页面在批量应用后已修改，不能直接撤销；后续编辑已保留");
            return;
        }
        Iterable<ScanPage> iterable = this.targets;
        ArrayList arrayList = new ArrayList(collections.CollectionSizes.sizeOrDefault(iterable, 10));
        // Pairs every live target with its before-edit copy; a target id missing from pages throws
        // NoSuchElementException before anything is changed.
        for (ScanPage scanPage : iterable) {
            Iterator it = pages.iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (ma.h_2.a(((ScanPage) next).pageId, scanPage.pageId)) {
                        break;
                    }
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            arrayList.add(new Pair((ScanPage) next, scanPage));
        }
        ArrayList arrayList2 = arrayList;
        Iterable iterable2 = arrayList2;
        // Copies of the live pages as they are now, used only to roll back if the action fails.
        ArrayList arrayList3 = new ArrayList(collections.CollectionSizes.sizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList3.add(CropGeometry.deepCopy((ScanPage) ((Pair) it2.next()).first));
        }
        ArrayList arrayList4 = arrayList3;
        Iterable<Pair> pagePairs = arrayList2;
        for (Pair pair : pagePairs) {
            CropGeometry.copyForOperation((ScanPage) pair.first, (ScanPage) pair.second, this.tool);
        }
        try {
            actionTask.invoke();
        } catch (Exception e) {
            ArrayList zipped = collections.IterableOps.zip(arrayList2, arrayList4);
            Iterator it3 = zipped.iterator();
            while (it3.hasNext()) {
                Pair entry = (Pair) it3.next();
                // Each entry pairs a (live page, before-edit copy) pair with its current-state
                // copy, so entry.first.first is the live page.
                CropGeometry.copyForOperation((ScanPage) ((Pair) entry.first).first, (ScanPage) entry.second, this.tool);
            }
            throw e;
        }
        // The undo itself counts as an edit: each counter goes up by one, so 1 becomes 2, and an
        // absent key starts from 0.
        for (Pair pair : pagePairs) {
            String joinKey = m.g0_2.m(((ScanPage) pair.first).pageId, ":", this.tool);
            Integer num = (Integer) map.get(joinKey);
            map.put(joinKey, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
        }
        // Set only after a successful action; after a failure the record stays usable for another
        // try.
        this.applied = true;
    }
}
