/*
 * A single Function1 whose kind picks one of fourteen activity callbacks. They cover finishing an
 * export, toggling auto focus or the torch, forwarding button clicks, building the overflow menu,
 * importing gallery photos, paging, storing crop corners and adding captured or imported pages.
 * Imports chain two kinds: importPickedPhotos runs a busy task and hands its result to a kind 10
 * handler, which appends the pages. Both methods that add pages save the store afterwards.
 */
package app.drametor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.scan.core.PageIdMapper;
import app.scan.core.ScanTask;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Callbacks of DrameTorActivity; the kind selects which one runs.
 */
public final class ScannerActionHandler implements functions.Function1 {

    public final DrameTorActivity activity;
    public final int kind;

    public ScannerActionHandler(DrameTorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object f(Object arg) {
        // The kind is fixed at construction, and arg is cast to the type that kind expects. Any
        // kind outside 0 to 12 falls to the default, which treats arg as a ScanPage.
        switch (kind) {
            case 0:
                ScannerActionHandler.finishExport(this.activity, (ArrayList) arg);
                return kotlin.Unit.INSTANCE;
            case 1:
                ScannerActionHandler.toggleAutoFocus(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 2:
                ScannerActionHandler.requestDiscardEdits(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 3:
                ScannerActionHandler.openGalleryPicker(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 4:
                ScannerActionHandler.capturePhoto(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 5:
                ScannerActionHandler.pressBack(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 6:
                ScannerActionHandler.showExitMenu(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 7:
                ScannerActionHandler.importPickedPhotos(this.activity, (List) arg);
                return kotlin.Unit.INSTANCE;
            case 8:
                // The only kind whose result is its method's own return value rather than kotlin.Unit.INSTANCE
                // directly.
                return ScannerActionHandler.showPageByOffset(this.activity, ((Integer) arg).intValue());
            case 9:
                ScannerActionHandler.setCropCorners(this.activity, (float[]) arg);
                return kotlin.Unit.INSTANCE;
            case 10:
                ScannerActionHandler.appendImportedPages(this.activity, (List) arg);
                return kotlin.Unit.INSTANCE;
            case 11:
                ScannerActionHandler.confirmDiscardScan(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            case 12:
                ScannerActionHandler.toggleFlash(this.activity, (View) arg);
                return kotlin.Unit.INSTANCE;
            default:
                ScannerActionHandler.addCapturedPage(this.activity, (ScanPage) arg);
                return kotlin.Unit.INSTANCE;
        }
    }

    private static void finishExport(final DrameTorActivity activity, ArrayList directPaths) {
        directPaths.getClass();
        Dialog exportDialog = activity.exportDialog;
        if (exportDialog != null) {
            exportDialog.dismiss();
        }

        // When processing was cancelled, nothing is stored or returned. The activity stays open on
        // the page grid with its pages kept.
        if (activity.processCancelled.get()) {
            activity.showPageGrid();
            activity.showToast("已取消处理，扫描页面已保留");
        } else {
            ScanSessionStore store = activity.store;
            if (store == null) {
                ma.h_2.c("store");
                throw null;
            }

            // The session is marked exported and saved before skipSave is set.
            store.state = "exported";
            store.save();
            activity.skipSave = true;
            boolean asPdf = activity.asPdf;
            ScanSessionStore store2 = activity.store;
            if (store2 == null) {
                ma.h_2.c("store");
                throw null;
            }

            int pageCount = store2.pages.size();
            ScanSessionStore store3 = activity.store;
            if (store3 == null) {
                ma.h_2.c("store");
                throw null;
            }

            String message =
                    "export_complete asPdf=" + asPdf + " pages=" + pageCount + " order=" + collections.IterableOps.joinToString(store3.pages, ",", null, null, new PageIdMapper(13), 30);
            Log.i("ReadFlowDrameTor", message);
            // The result carries the export paths, the PDF flag, the title, the page count, the
            // session id and the store's JSON. -1 is Activity.RESULT_OK.
            Intent resultIntent = (new Intent()).putStringArrayListExtra("paths", directPaths).putExtra("asPdf", activity.asPdf).putExtra("title", activity.screenTitle);
            ScanSessionStore store4 = activity.store;
            if (store4 == null) {
                ma.h_2.c("store");
                throw null;
            }

            resultIntent = resultIntent.putExtra("pageCount", store4.pages.size());
            ScanSessionStore store5 = activity.store;
            if (store5 == null) {
                ma.h_2.c("store");
                throw null;
            }

            resultIntent = resultIntent.putExtra("sessionId", store5.getSessionId());
            ScanSessionStore store6 = activity.store;
            if (store6 == null) {
                ma.h_2.c("store");
                throw null;
            }

            resultIntent = resultIntent.putExtra("metadataJson", store6.toJson().toString());
            activity.setResult(-1, resultIntent);
            activity.finish();
        }
    }

    private static void toggleAutoFocus(final DrameTorActivity activity, View v) {
        v.getClass();
        // The tint and content description are derived from the new value, so the icon matches the
        // flag after each toggle.
        activity.autoFocus = !activity.autoFocus;
        ((IconView) v).setTint(activity.autoFocus ? Theme.colorAccent : -1);
        v.setContentDescription(activity.autoFocus ? "自动：开" : "自动：关");
        v.invalidate();
    }

    private static void requestDiscardEdits(final DrameTorActivity activity, View v) {
        v.getClass();
        activity.requestDiscardEdits();
    }

    private static void openGalleryPicker(final DrameTorActivity activity, View v) {
        v.getClass();
        activity.openGalleryPicker();
    }

    private static void capturePhoto(final DrameTorActivity activity, View v) {
        v.getClass();
        activity.capturePhoto();
    }

    private static void pressBack(DrameTorActivity activity, View v) {
        v.getClass();
        activity.getOnBackPressedDispatcher().c();
    }

    private static void showExitMenu(final DrameTorActivity activity, final View v) {
        v.getClass();
        Iterable modes = ScanModeList.scanModes;
        Collection choices = new ArrayList(collections.CollectionSizes.sizeOrDefault(modes, 10));
        Iterator iterator = modes.iterator();

        while (iterator.hasNext()) {
            ExitChoice choice = (ExitChoice) iterator.next();
            choice.getClass();
            // Each mode becomes a pair of a label and a task. Both helpers switch on the ordinal
            // with the same two cases, so any further mode would throw
            // NoWhenBranchMatchedException there.
            choices.add(new app.util.Pair(exitChoiceLabel(choice), exitChoiceTask(activity, choice)));
        }

        List menuItems = (List) choices;
        activity.showOverflowMenu(v, menuItems);
    }

    private static String exitChoiceLabel(ExitChoice choice) {
        String label;
        switch (choice.ordinal()) {
            case 0:
                label = "从相册导入";
                break;
            case 1:
                label = "放弃本次扫描";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return label;
    }

    private static ScannerActionTask exitChoiceTask(DrameTorActivity activity, ExitChoice choice) {
        ScannerActionTask task;
        switch (choice.ordinal()) {
            case 0:
                // Ordinal 0, the import label, maps to task kind 17, and ordinal 1, the discard
                // label, maps to kind 18. The two switches must stay in step.
                task = new ScannerActionTask(activity, 17);
                break;
            case 1:
                task = new ScannerActionTask(activity, 18);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return task;
    }

    private static void importPickedPhotos(final DrameTorActivity activity, List uris) {
        uris.getClass();
        PhotoPickerView galleryView = activity.galleryView;
        if (galleryView != null) {
            // The picker is released and dropped, and the grid shown, before the import starts.
            galleryView.release();
        }

        activity.galleryView = null;
        activity.showPageGrid();
        // The import task's result goes to a kind 10 handler, which is appendImportedPages.
        activity.runBusyTask("导入所选原图…", new ScanTask(activity, 7, uris), new ScannerActionHandler(activity, 10));
    }

    /**
     * Moves to the page delta places from the current one; for example, current index 2 with delta
     * -1 gives index 1. Nothing happens during a crop session, when the target is outside 0 to
     * size − 1, or when commitPendingEdit returns false.
     */
    private static Object showPageByOffset(final DrameTorActivity activity, int delta) {
        ScanSessionStore store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        ArrayList pages = store.pages;
        int targetIndex = collections.IterableOps.indexOf(activity.currentPage, pages) + delta;
        if (!activity.hasCropSession && targetIndex >= 0) {
            store = activity.store;
            if (store == null) {
                ma.h_2.c("store");
                throw null;
            }

            if (targetIndex < store.pages.size() && activity.commitPendingEdit()) {
                // The active tool is saved and cleared, and the original bitmap is recycled,
                // before the new page is shown. The saved tool is then reapplied with false.
                String tool = activity.currentTool;
                activity.currentTool = "";
                Bitmap original = activity.originalBitmap;
                if (original != null) {
                    original.recycle();
                }

                activity.originalBitmap = null;
                store = activity.store;
                if (store == null) {
                    ma.h_2.c("store");
                    throw null;
                }

                activity.showPage((ScanPage) store.pages.get(targetIndex));
                activity.applyTool(tool, false);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    private static void setCropCorners(final DrameTorActivity activity, float[] value) {
        value.getClass();
        if (activity.hasCropSession) {
            ScanPage page = activity.currentPage;
            if (page != null) {
                // The array itself is stored, not a copy. The call is ignored outside a crop
                // session or when there is no current page.
                page.corners = value;
            }
        }
    }

    private static void appendImportedPages(final DrameTorActivity activity, List importedPages) {
        importedPages.getClass();
        ScanSessionStore store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        // Imported pages go after the existing ones, in the order given. The store is saved before
        // logging and returning to the grid.
        store.pages.addAll(importedPages);
        store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        store.save();
        int importedCount = importedPages.size();
        ScanSessionStore store2 = activity.store;
        if (store2 == null) {
            ma.h_2.c("store");
            throw null;
        }

        String message = "gallery_import pages=" + importedCount + " total=" + store2.pages.size();
        Log.i("ReadFlowDrameTor", message);
        activity.showPageGrid();
    }

    private static void confirmDiscardScan(final DrameTorActivity activity, View v) {
        v.getClass();
        activity.confirmDiscardScan();
    }

    private static void toggleFlash(final DrameTorActivity activity, View v) {
        v.getClass();
        // The torch is switched only when pendingCapture and its camera control both exist, but
        // the flag, icon and description change either way.
        activity.resumeReady = !activity.resumeReady;
        f1.Camera capture = activity.pendingCapture;
        if (capture != null) {
            p0.CameraControl control = capture.getCameraControl();
            if (control != null) {
                ((d1.CameraControlImpl) control).enableTorch(activity.resumeReady);
            }
        }

        ((IconView) v).setTint(activity.resumeReady ? Theme.colorAccent : -1);
        v.setContentDescription(activity.resumeReady ? "闪光灯：开" : "闪光灯：关");
        v.invalidate();
    }

    /**
     * Replaces the page whose pageId equals pendingUploadId with the captured page, or appends it
     * when none matches. For example, pages a, b, c with pendingUploadId b put the new page at
     * index 1. pendingUploadId is cleared afterwards, so the next capture appends.
     */
    private static void addCapturedPage(final DrameTorActivity activity, ScanPage page) {
        page.getClass();
        ScanSessionStore store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        // Position of the page being replaced, or -1 when the capture is a new page.
        int existingIndex = -1;
        int index = 0;

        for (Object element : (Iterable) store.pages) {
            if (ma.h_2.a(((ScanPage) element).pageId, activity.pendingUploadId)) {
                existingIndex = index;
                break;
            }
            index++;
        }

        store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        if (existingIndex >= 0) {
            store.pages.set(existingIndex, page);
        } else {
            store.pages.add(page);
        }

        activity.pendingUploadId = null;
        store = activity.store;
        if (store == null) {
            ma.h_2.c("store");
            throw null;
        }

        // The store is saved before the log and the status text, which both read the new page
        // count.
        store.save();
        String pageId = page.pageId;
        ScanSessionStore store2 = activity.store;
        if (store2 == null) {
            ma.h_2.c("store");
            throw null;
        }

        String message = "captured page=" + pageId + " total=" + store2.pages.size() + " detected=" + page.detected;
        Log.i("ReadFlowDrameTor", message);
        // The thumbnail and the status text are refreshed only in camera mode.
        if (ma.h_2.a(activity.screenMode, "camera")) {
            activity.updateLatestThumbnail();
            TextView status = activity.statusLabel;
            if (status == null) {
                ma.h_2.c("status");
                throw null;
            }

            ScanSessionStore store3 = activity.store;
            if (store3 == null) {
                ma.h_2.c("store");
                throw null;
            }

            status.setText("已拍 " + store3.pages.size() + " 页，可继续扫描");
        }
    }
}
