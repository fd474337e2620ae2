/*
 * Carries out one of the scanner screen's actions on invoke(), chosen by the action number fixed
 * at construction, and works almost entirely through fields and methods of the given
 * DrameTorActivity. Action 0 exports every stored page as JPEG files or as one PDF that is
 * reopened to verify its page count, and returns the list of written paths. Each other action
 * saves the store, changes edit state, requests permissions or builds a dialog, then returns Unit.
 * Actions that read the activity's store need it set first, or they throw
 * UninitializedPropertyAccessException. Any throwable raised inside leaves through sneakyThrow
 * unchanged.
 */
package app.drametor.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.codec.Closeables;
import app.codec.MathUtils;

import app.camerax.pigeon.BitmapLoader;
import app.camerax.pigeon.CropGeometry;

import app.threading.DispatchTask;

import audio.player.CallbackAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Implements Kotlin's Function0 so an instance can be handed out as a no-argument callback;
 * because actionId is final, one instance always runs the same action.
 */
public final class ScannerActionTask
        implements Function0<Object> {
    /**
     * Selects the branch of invoke(): 0 to 21 have their own cases, and any other value falls to
     * the default, which saves the store.
     */
    public final int actionId;
    public final DrameTorActivity activity;

    public ScannerActionTask(DrameTorActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.actionId) {
                case 0: {
                    DrameTorActivity activity = this.activity;

                    // store is late-initialized: while it is null, the Kotlin helper throws
                    // UninitializedPropertyAccessException naming the property, and the throw null
                    // after it is never reached. The same guard protects every later read of
                    // store.
                    ScanSessionStore store = activity.store;
                    // Checked before each page and again after the loop; once it reads true, the
                    // export stops with CancellationException and no further file is written.
                    AtomicBoolean cancelled = activity.processCancelled;
                    if (store == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    File file = store.sessionDir;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("directory");
                        throw null;
                    }
                    // A new folder for each export, named from the current time in milliseconds,
                    // so each run writes into its own folder under the session directory.
                    File outputDir = new File(file, "export-" + System.currentTimeMillis());
                    outputDir.mkdirs();
                    // Holds the return value: the JPEG paths in image mode, or only the PDF path
                    // in PDF mode.
                    ArrayList outputPaths = new ArrayList<String>();

                    // asPdf picks the mode once for the whole export; the document is closed in
                    // the finally below whether the export succeeds, fails or is cancelled.
                    PdfDocument pdf = activity.asPdf ? new PdfDocument() : null;
                    try {

                        ScanSessionStore store2 = activity.store;
                        if (store2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("store");
                            throw null;
                        }
                        ArrayList pages = store2.pages;
                        int total = pages.size();
                        int index = 0;
                        int count = 0;
                        while (index < total) {
                            Object item = pages.get(index);
                            index++;
                            // position is the one-based page number used in the PDF page info and
                            // the JPEG names, while count stays zero-based and is what the
                            // progress task receives.
                            int position = count + 1;
                            // Guards the zero-based index against int overflow, as Kotlin's
                            // indexed loops do; it cannot trigger with fewer than
                            // Integer.MAX_VALUE pages.
                            if (count < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            ScanPage page = (ScanPage) item;
                            if (cancelled.get()) {
                                throw new CancellationException();
                            }
                            // Each page is rendered at a sample size chosen from its original
                            // image and recycled in the finally below, so its bitmap is freed even
                            // when compress or a PDF call throws.
                            Bitmap bitmap = BitmapLoader.renderPage(page,
                                    BitmapLoader.sampleSizeFor(page.originalUri));
                            try {
                                if (pdf != null) {
                                    // A4 in points, turned to landscape for wide pages
                                    int pageWidth = bitmap.getWidth() > bitmap.getHeight() ? 842 : 595;
                                    // Example: a 4000×3000 bitmap is wider than tall, so the page
                                    // becomes 842×595 points; a 3000×4000 bitmap gives 595×842.
                                    int pageHeight = pageWidth == 842 ? 595 : 842;
                                    PdfDocument.PageInfo pageInfo =
                                            new PdfDocument.PageInfo.Builder(pageWidth, pageHeight,
                                                    position).create();
                                    PdfDocument.Page pdfPage = pdf.startPage(pageInfo);
                                    // -1 is the ARGB int for opaque white, so margins the scaled
                                    // image does not cover stay white.
                                    pdfPage.getCanvas().drawColor(-1);
                                    // Fits the image inside the page and keeps its aspect ratio.
                                    // For 4000×3000 on 842×595: min(0.2105, 0.1983) = 0.1983,
                                    // giving 793.3×595, and the RectF centers it from x 24.3 to
                                    // 817.7 and y 0 to 595.
                                    float scale = Math.min(pageWidth / (float) bitmap.getWidth(),
                                            pageHeight / (float) bitmap.getHeight());
                                    float fittedWidth = bitmap.getWidth() * scale;
                                    float fittedHeight = bitmap.getHeight() * scale;
                                    // A null source rectangle draws the whole bitmap, and
                                    // FILTER_BITMAP_FLAG smooths the downscale.
                                    pdfPage.getCanvas().drawBitmap(bitmap, null,
                                            new RectF((pageWidth - fittedWidth) / 2f,
                                                    (pageHeight - fittedHeight) / 2f,
                                                    (pageWidth + fittedWidth) / 2f,
                                                    (pageHeight + fittedHeight) / 2f),
                                            new Paint(Paint.FILTER_BITMAP_FLAG));
                                    // finishPage must run before the next startPage, because a
                                    // PdfDocument allows only one open page at a time.
                                    pdf.finishPage(pdfPage);
                                } else {
                                    // The name joins the one-based position and the page id, so
                                    // the third page becomes page-3- followed by its id and .jpg.
                                    File imageFile = new File(outputDir,
                                            "page-" + position + "-" + page.pageId + ".jpg");
                                    FileOutputStream output = new FileOutputStream(imageFile);
                                    try {
                                        // Quality is 94 of 100. A false return from compress
                                        // becomes IllegalArgumentException, so the path below is
                                        // added only after a successful write.
                                        boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 94,
                                                output);
                                        if (!success) {
                                            throw new IllegalArgumentException(
                                                    "Failed requirement.");
                                        }
                                    } catch (Throwable th) {
                                        // On failure, the stream is closed with the original
                                        // throwable passed along, and that throwable is rethrown;
                                        // on success, the stream is closed on the line after the
                                        // try.
                                        Closeables.closeFinally(output, th);
                                        throw th;
                                    }
                                    output.close();
                                    outputPaths.add(imageFile.getPath());
                                }
                            } finally {
                                bitmap.recycle();
                            }
                            // Progress goes to the main thread through the activity's handler and
                            // carries the zero-based index of the page just finished.
                            activity.mainHandler.post(new DispatchTask(activity, count, 6));
                            count = position;
                        }
                        // A cancel set while the last page was processed takes effect here, before
                        // any PDF bytes are written.
                        if (cancelled.get()) {
                            throw new CancellationException();
                        }
                        if (pdf != null) {
                            // The PDF always goes to the same fixed file name inside the new
                            // export folder.
                            File pdfFile = new File(outputDir, "Inkwell-Scan.pdf");
                            FileOutputStream output2 = new FileOutputStream(pdfFile);
                            try {
                                pdf.writeTo(output2);
                            } catch (Throwable th4) {
                                Closeables.closeFinally(output2, th4);
                                throw th4;
                            }
                            output2.close();
                            // Reopen the written file to check that every page made it in
                            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile,
                                    ParcelFileDescriptor.MODE_READ_ONLY);
                            try {
                                // The renderer reads from the read-only descriptor. Both are
                                // closed in reverse order of opening, renderer first, on the
                                // success path and on failure.
                                PdfRenderer renderer = new PdfRenderer(descriptor);
                                try {
                                    int pageCount = renderer.getPageCount();
                                    ScanSessionStore checkStore = activity.store;
                                    if (checkStore == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("store");
                                        throw null;
                                    }
                                    // Compared with total, the pages this export wrote; any
                                    // difference fails the export with IllegalStateException.
                                    if (pageCount != total) {
                                        throw new IllegalStateException(
                                                "Check failed.");
                                    }
                                } catch (Throwable th2) {
                                    Closeables.closeFinally(renderer, th2);
                                    throw th2;
                                }
                                // closeFinally with null is the plain close on the success path.
                                Closeables.closeFinally(renderer, null);
                            } catch (Throwable th3) {
                                Closeables.closeFinally(descriptor, th3);
                                throw th3;
                            }
                            Closeables.closeFinally(descriptor, null);
                            outputPaths.add(pdfFile.getPath());
                        }
                        // In PDF mode the list holds one path. On cancellation or any failure
                        // nothing is returned, and the exception leaves through the catch at the
                        // end of invoke().
                        return outputPaths;
                    } finally {
                        if (pdf != null) {
                            pdf.close();
                        }
                    }
                }
                // Saves the session store; case 20 and the default do exactly the same.
                case 1: {
                    ScanSessionStore store3 = this.activity.store;
                    if (store3 != null) {
                        store3.save();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                case 2: {
                    DrameTorActivity activity2 = this.activity;
                    // Passes true to finishCropEdit, where case 3 passes false.
                    activity2.finishCropEdit(true);
                    return Unit.INSTANCE;
                }
                case 3: {
                    DrameTorActivity activity3 = this.activity;
                    // With a crop session open, it backs out of the crop with false; otherwise it
                    // ends the general edit mode.
                    if (activity3.hasCropSession) {
                        activity3.finishCropEdit(false);
                    } else {
                        activity3.finishEdit();
                    }

                    return Unit.INSTANCE;
                }
                case 4: {
                    DrameTorActivity activity4 = this.activity;
                    activity4.undoBatchApply();
                    return Unit.INSTANCE;
                }
                case 5: {
                    DrameTorActivity activity5 = this.activity;

                    // The picker is released before the field is cleared. Because the field is
                    // then null, a later run skips release. The page grid is shown in both cases.
                    PhotoPickerView albumView = activity5.galleryView;
                    if (albumView != null) {
                        albumView.release();
                    }
                    activity5.galleryView = null;
                    activity5.showPageGrid();
                    return Unit.INSTANCE;
                }
                case 6: {
                    DrameTorActivity activity6 = this.activity;
                    String[] strArr;
                    // API 34 and up asks for image access plus the user-selected partial access;
                    // API 33 asks for images alone; older versions ask to read external storage.
                    if (Build.VERSION.SDK_INT >= 34) {
                        strArr = new String[]{
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        strArr = new String[]{
                                "android.permission.READ_MEDIA_IMAGES"};
                    } else {
                        strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }

                    // The result reaches the activity's permission callback, tagged with request
                    // code 8122.
                    activity6.requestPermissions(strArr, 8122);
                    return Unit.INSTANCE;
                }
                case 7: {
                    DrameTorActivity activity7 = this.activity;
                    activity7.requestPreview();
                    return Unit.INSTANCE;
                }
                case 8: {
                    DrameTorActivity activity8 = this.activity;
                    // Flips the current flag through its setter rather than by assigning the
                    // field.
                    activity8.setCleanPreview(!activity8.cleanPreview);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DrameTorActivity activity9 = this.activity;
                    activity9.undoEdit();
                    return Unit.INSTANCE;
                }
                case 10: {
                    DrameTorActivity activity10 = this.activity;
                    ScanPage page2 = activity10.currentPage;
                    // Does nothing unless a page is open, the activity is not busy and the current
                    // tool is one of crop, rotate, filter or adjust.
                    if (page2 == null || activity10.busy ||
                            !CollectionsKt.listOf(new String[]{"crop", "rotate", "filter", "adjust"}).contains(
                                    activity10.currentTool)) {
                        return Unit.INSTANCE;
                    }
                    // copyForOperation receives the current page, a new ScanPage built on the same
                    // original URI, and the tool name; the pending edit is committed and the
                    // editor redrawn afterwards.
                    CropGeometry.copyForOperation(page2, new ScanPage(null, page2.originalUri, null,
                            false, 61), activity10.currentTool);
                    activity10.commitPendingEdit();
                    activity10.refreshEditor();
                    return Unit.INSTANCE;
                }
                case 11: {
                    DrameTorActivity activity11 = this.activity;
                    ScanPage page3 = activity11.currentPage;
                    // Same guard as case 10. Beyond it, the batch dialog needs the conditions
                    // tested below, or the action returns without showing anything.
                    if (page3 == null || activity11.busy ||
                            !CollectionsKt.listOf(new String[]{"crop", "rotate", "filter", "adjust"}).contains(
                                    activity11.currentTool)) {
                        return Unit.INSTANCE;
                    }
                    ScanSessionStore store4 = activity11.store;
                    if (store4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    // Because && stops early, commitPendingEdit runs only when the store has two
                    // or more pages; a false result from it also skips the dialog.
                    if (store4.pages.size() >= 2 && activity11.commitPendingEdit()) {
                        String operation = activity11.currentTool;
                        ScanSessionStore store5 = activity11.store;
                        if (store5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("store");
                            throw null;
                        }
                        ArrayList pages2 = store5.pages;
                        // Candidates are every page except the open one, matched by pageId, so
                        // with 5 pages the dialog offers 4.
                        ArrayList candidates = new ArrayList();
                        int pageTotal = pages2.size();
                        int pageIndex = 0;
                        while (pageIndex < pageTotal) {
                            Object item = pages2.get(pageIndex);
                            pageIndex = pageIndex + 1;
                            ScanPage item2 = (ScanPage) item;
                            if (!Intrinsics.areEqual(item2.pageId, page3.pageId)) {
                                candidates.add(item2);
                            }
                        }
                        LinearLayout content = new LinearLayout(activity11);
                        // Orientation 1 is LinearLayout.VERTICAL.
                        content.setOrientation(1);
                        content.setPadding(activity11.dp(16), 0, activity11.dp(16), 0);
                        content.addView(activity11.createLabel(14, candidates.size() +
                                " 个候选目标页（包括当前页之前与之后）。覆盖所选目标的" +
                                DrameTorActivity.toolLabel(operation) + "，保留其他工具状态。源页不重复修改。"));
                        // Sizes the id list to the candidate count; the mutable set built from it
                        // starts with every candidate selected.
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                        int candidateTotal = candidates.size();
                        int candidateIndex = 0;
                        while (candidateIndex < candidateTotal) {
                            Object candidate = candidates.get(candidateIndex);
                            candidateIndex = candidateIndex + 1;
                            ids.add(((ScanPage) candidate).pageId);
                        }
                        Set selectedIds = CollectionsKt.toMutableSet(ids);
                        // Passed to each crop-detection task and later to DismissRecycler, which
                        // treats every entry as a CropView and Bitmap pair to clear and recycle.
                        ArrayList cropDetections = new ArrayList();
                        // A mutable holder, not a plain local, so the tasks and the summary update
                        // can reach the dialog. It is filled only after the tasks are queued, so a
                        // task may still find it null.
                        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                        TextView summary = activity11.createLabel(13, "");
                        content.addView(summary);
                        // For crop, the selection starts empty rather than holding all pages. Each
                        // candidate gets a disabled checkbox and a preview, and its detection runs
                        // on the activity's worker.
                        if (operation.equals("crop")) {
                            selectedIds.clear();
                            content.addView(activity11.createLabel(13,
                                    "相对原图四边形映射，不复制像素坐标。请逐页查看裁剪框并勾选适合的页面；未勾选页面不更改。"));
                            Iterator iterator3 = candidates.iterator();
                            while (iterator3.hasNext()) {
                                ScanPage candidatePage = (ScanPage) iterator3.next();
                                CheckBox checkbox = new CheckBox(activity11);
                                ScanSessionStore candidateStore = activity11.store;
                                if (candidateStore == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("store");
                                    throw null;
                                }
                                // The label shows the page's one-based position in the full store
                                // list, not its place among the candidates.
                                checkbox.setText("第 " + (candidateStore.pages.indexOf(
                                        candidatePage) + 1) + " 页 · 预览加载中");
                                checkbox.setEnabled(false);
                                CropView preview = new CropView(activity11);
                                preview.setContourColor(
                                        activity11.currentPalette().accent);
                                content.addView(checkbox);
                                // -1 is MATCH_PARENT, so each preview spans the full width at 140
                                // dp tall.
                                content.addView(preview,
                                        new LinearLayout.LayoutParams(-1, activity11.dp(140)));
                                activity11.worker.execute(
                                        new CropDetectTask(candidatePage, page3, activity11,
                                                dialogHolder, cropDetections, preview, checkbox,
                                                selectedIds, summary));
                            }
                        }
                        AlertDialog.Builder titledDialog =
                                new AlertDialog.Builder(activity11).setTitle(
                                        DrameTorActivity.toolLabel(
                                                operation) + " · 应用到全部页面");
                        ScrollView scroller = new ScrollView(activity11);
                        scroller.addView(content);
                        // ApplyClickListener holds the same mutable set that the tasks and the
                        // summary use, so it sees later changes to the selection.
                        AlertDialog.Builder selectDialog = titledDialog.setView(scroller)
                                .setNegativeButton("取消", null).setPositiveButton("确认应用",
                                        new ApplyClickListener(activity11,
                                                operation, page3, selectedIds));
                        // The neutral button appears only while an earlier batch is pending. Its
                        // label depends on whether that batch can still be undone against the
                        // current pages and undo counts.
                        EditSequence applied = activity11.pendingBatch;
                        if (applied != null) {
                            ScanSessionStore store6 = activity11.store;
                            if (store6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("store");
                                throw null;
                            }
                            selectDialog.setNeutralButton(
                                    applied.isApplicable(store6.pages, activity11.undoCounts) ?
                                            "撤销上次批量应用" : "批量撤销存在冲突",
                                    new DialogClickListener(activity11, 3));
                        }
                        // The summary is filled only after presentDialog has returned and the
                        // holder points at the dialog.
                        dialogHolder.element = activity11.presentDialog(selectDialog);
                        DrameTorActivity.updateSelectionSummary(activity11, summary, dialogHolder, selectedIds);
                        Dialog dialog2 = (AlertDialog) dialogHolder.element;
                        // The dismiss listener, and with it the recycling of preview bitmaps, is
                        // attached only when a dialog came back.
                        if (dialog2 != null) {
                            dialog2.setOnDismissListener(new DismissRecycler(cropDetections));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    DrameTorActivity activity12 = this.activity;
                    // commitPendingEdit is the last test, so it runs only when a crop session
                    // exists and the tool is not already crop; the tool switches only if the
                    // commit returns true.
                    if (activity12.hasCropSession &&
                            !Intrinsics.areEqual(activity12.currentTool, "crop") &&
                            activity12.commitPendingEdit()) {
                        activity12.currentTool = "crop";
                        activity12.currentPageState();
                        activity12.updateActionButtons();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    DrameTorActivity activity13 = this.activity;
                    activity13.commitPendingEdit();
                    return Unit.INSTANCE;
                }
                case 14: {
                    DrameTorActivity activity14 = this.activity;
                    activity14.pendingUploadId = null;
                    activity14.showCameraScreen();
                    return Unit.INSTANCE;
                }
                case 15: {
                    DrameTorActivity activity15 = this.activity;
                    // The unified interface builds its own bottom sheet for saving; otherwise the
                    // activity's own export flow runs.
                    if (activity15.unifiedUi) {
                        ScanSessionStore store7 = activity15.store;
                        if (store7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("store");
                            throw null;
                        }
                        // With no pages, a toast is shown and no dialog is built.
                        if (store7.pages.isEmpty()) {
                            activity15.showToast("请先扫描或导入页面");
                        } else {
                            Dialog exportDialog = new Dialog(activity15);
                            LinearLayout exportRoot = new LinearLayout(activity15);
                            exportRoot.setOrientation(1);
                            exportRoot.setPadding(activity15.dp(16), activity15.dp(12),
                                    activity15.dp(16), activity15.dp(16));
                            exportRoot.setBackground(Theme.roundedBackground(
                                    activity15.currentPalette().surface, activity15.dp(22), null));
                            ViewGroup header = activity15.createRow();
                            TextView exportTitle = activity15.createLabel(18, "保存扫描文档");
                            // Style 1 is Typeface.BOLD; the null typeface keeps the current
                            // family.
                            exportTitle.setTypeface(null, 1);
                            // Zero width with weight 1 lets the title take all free space in the
                            // row beside the close button.
                            header.addView(exportTitle,
                                    new LinearLayout.LayoutParams(0, activity15.dp(48), 1f));
                            header.addView(activity15.createIconButton("close", "关闭保存面板",
                                    new CallbackAdapter(exportDialog, 12)));
                            exportRoot.addView(header);
                            ScanSessionStore store8 = activity15.store;
                            if (store8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("store");
                                throw null;
                            }
                            TextView exportSubtitle =
                                    activity15.createLabel(13, "已扫描 " + store8.pages.size() + " 页 · 选择保存格式");
                            exportSubtitle.setTextColor(activity15.currentPalette().secondary);
                            exportRoot.addView(exportSubtitle);
                            exportRoot.addView(activity15.createLabel(13, "文件名称"),
                                    new LinearLayout.LayoutParams(-1, activity15.dp(40)));
                            EditText nameInput = new EditText(activity15);
                            nameInput.setSingleLine(true);
                            nameInput.setTextSize(15f);
                            nameInput.setTextColor(activity15.currentPalette().ink);
                            nameInput.setPadding(activity15.dp(12), activity15.dp(8),
                                    activity15.dp(12), activity15.dp(8));
                            nameInput.setBackground(Theme.roundedBackground(
                                    activity15.currentPalette().control, activity15.dp(8), null));
                            // Clears the default background tint so the rounded drawable keeps its
                            // palette color.
                            nameInput.setBackgroundTintList(null);
                            nameInput.setOnFocusChangeListener(new FocusBorderListener(activity15));
                            // A blank screen title yields a default name ending in today's date as
                            // yyyy-MM-dd; Locale.ROOT keeps the format independent of the device
                            // locale.
                            nameInput.setText(StringsKt.isBlank(activity15.screenTitle) ? "扫描文档 " +
                                    new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(
                                            new Date()) : activity15.screenTitle);
                            nameInput.setContentDescription("文件名称");
                            exportRoot.addView(nameInput,
                                    new LinearLayout.LayoutParams(-1, activity15.dp(52)));
                            LinearLayout formatRow = activity15.createRow();
                            formatRow.setPadding(0, activity15.dp(12), 0, activity15.dp(12));
                            Button pdfButton = activity15.createActionButton("PDF 文档\n保留图片与排版",
                                    new ExportFormatAction(activity15, formatRow, 0));
                            Button textButton =
                                    activity15.createActionButton("提取文字 TXT\n最多识别 " + activity15.maxPages +
                                            " 页", new ExportFormatAction(activity15, formatRow, 1));
                            // Taller buttons for larger system font scales, capped at double
                            int actionHeight = activity15.dp((int) (MathUtils.clamp(
                                    activity15.getResources().getConfiguration().fontScale, 1.0f, 2.0f) * 104));
                            FrameLayout pdfBadge = DrameTorActivity.createBadgedButton(activity15,
                                    pdfButton, "pdf");
                            // With fontScale 1.3 the height is dp(135), because 1.3 × 104 = 135.2
                            // is truncated. A scale of 0.85 is raised to 1, giving dp(104), and
                            // 2.5 is capped at dp(208).
                            ViewGroup.MarginLayoutParams pdfParams =
                                    new LinearLayout.LayoutParams(0, actionHeight, 1f);
                            // The two buttons share the row equally by weight, with an 8 dp gap
                            // after the PDF button.
                            pdfParams.setMarginEnd(activity15.dp(8));
                            formatRow.addView(pdfBadge, pdfParams);
                            formatRow.addView(DrameTorActivity.createBadgedButton(activity15,
                                    textButton, "auto"),
                                    new LinearLayout.LayoutParams(0, actionHeight, 1f));
                            exportRoot.addView(formatRow);
                            // Called after both buttons are in the row, so the current format can
                            // be marked on them.
                            activity15.updateFormatSelection(formatRow);
                            // ScannerDialogAction gets the name field itself rather than its text,
                            // so it can read whatever is typed by the time it runs.
                            Button saveButton =
                                    activity15.createAccentButton("保存到我的书籍", new ScannerDialogAction(nameInput,
                                            activity15, exportDialog));
                            exportRoot.addView(saveButton,
                                    new LinearLayout.LayoutParams(-1, activity15.dp(52)));
                            MaxHeightScrollView exportScroller =
                                    new MaxHeightScrollView(activity15);
                            exportScroller.addView(exportRoot);
                            exportDialog.setContentView(exportScroller);
                            Window window = exportDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                window.setLayout(-1, -2);
                                // Gravity 80 is Gravity.BOTTOM and soft-input mode 16 is
                                // SOFT_INPUT_ADJUST_RESIZE, so the sheet sits at the bottom and
                                // resizes for the keyboard; -1 and -2 are MATCH_PARENT and
                                // WRAP_CONTENT.
                                window.setGravity(80);
                                window.setSoftInputMode(16);
                            }
                            // Padding for system insets is left to InsetsPaddingListener.
                            exportRoot.setOnApplyWindowInsetsListener(
                                    new InsetsPaddingListener(activity15));
                            exportDialog.show();
                            Window exportWindow = exportDialog.getWindow();
                            if (exportWindow != null) {
                                // The full-width, wrap-height layout is set again after show(),
                                // once the window is on screen.
                                exportWindow.setLayout(-1, -2);
                            }
                            // Requests insets now that the view is attached, so the listener
                            // receives the current values.
                            exportRoot.requestApplyInsets();
                        }
                    } else {
                        activity15.startExport();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    DrameTorActivity activity16 = this.activity;
                    activity16.discardEdits();
                    return Unit.INSTANCE;
                }
                case 17: {
                    DrameTorActivity activity17 = this.activity;
                    activity17.openGalleryPicker();
                    return Unit.INSTANCE;
                }
                case 18: {
                    DrameTorActivity activity18 = this.activity;
                    activity18.confirmDiscardScan();
                    return Unit.INSTANCE;
                }
                case 19: {
                    DrameTorActivity activity19 = this.activity;
                    activity19.finishEdit();
                    return Unit.INSTANCE;
                }
                case 20: {
                    ScanSessionStore store9 = this.activity.store;
                    if (store9 != null) {
                        store9.save();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                case 21: {
                    DrameTorActivity activity20 = this.activity;
                    activity20.undoEdit();
                    return Unit.INSTANCE;
                }
                default: {
                    ScanSessionStore store10 = this.activity.store;
                    if (store10 != null) {
                        store10.save();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the cases passes out unchanged, including IOException from the
            // file streams and CancellationException. sneakyThrow never returns, and throwing its
            // result only satisfies Java's rule that the method must end in a return or throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
