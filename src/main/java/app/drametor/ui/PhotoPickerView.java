/*
 * Builds a vertical photo-picker screen: a three-column photo grid, an album switcher, a
 * permission hint and an import footer, with loading and decoding done off the main thread.
 * refresh and loadMore send listing work to a single-thread loader. When a pager is open,
 * bindSlots queues decodes for the current photo and its two neighbours, and decodeBitmap returns
 * sampled, orientation-corrected bitmaps. cancelLoading raises loadGeneration and resetSession
 * raises sessionGeneration; both counters are read when work is queued. Selection is a capped
 * ordered set whose size drives the summary text and the import button.
 */
package app.drametor.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldario.app.drametor.DrameTorActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.camerax.pigeon.BitmapSizes;
import app.channel.ErrorLog;
import app.codec.Closeables;
import app.collections.CollectionUtils;
import app.collections.Iterables;
import app.collections.ListUtils;
import app.collections.Lists;
import app.collections.Sets;
import app.exif.ExifReader;
import app.jobs.TaskRunnable;
import action.ActionTask;
import app.textdata.SelectionLimit;
import app.widget.GridScrollListener;

public final class PhotoPickerView extends LinearLayout
{
    /**
     * Upper bound on how many photos may be chosen. It sizes the SelectionLimit and is the number
     * shown in the summary and the over-limit toast.
     */
    public final int maxCount;
    public final PhotoPickerCallback importCallback;
    public final PhotoPickerCallback closeCallback;
    public final PhotoMediaSource mediaSource;
    public final ScannerPalette theme;
    public final Handler mainHandler;
    public final ExecutorService loadExecutor;
    public final ThreadPoolExecutor decodeExecutor;
    public final BitmapCache bitmapCache;
    public final SelectionLimit selection;
    public final ArrayList<Photo> photos;
    /**
     * Cleared by cancelLoading and set again by refresh and handleLoadError. While false, loadMore
     * does nothing and decodeBitmap returns null.
     */
    public volatile boolean active;
    /**
     * Raised by every cancelLoading. loadMore, refresh and bindSlots pass its current value along
     * with the work they queue.
     */
    public volatile int loadGeneration;
    public boolean canLoadMore;
    public boolean loading;
    /**
     * Replaced only in refresh. cancelLoading cancels the current signal but leaves it in place,
     * so work queued after that call still sees a cancelled signal until refresh runs.
     */
    public CancellationSignal cancelSignal;
    /**
     * Raised each time resetSession tears down an open session. bindSlots passes it to each
     * BitmapLoader next to loadGeneration.
     */
    public volatile int sessionGeneration;
    /**
     * Ids already handed to selectExecutor, so each photo is queued at most once per session.
     * resetSession is the only place shown that clears it.
     */
    public final LinkedHashSet<Long> pendingIds;
    /**
     * Ids that failed to load. bindSlots shows no bitmap for them and never queues them again.
     */
    public final LinkedHashSet<Long> failedIds;
    public final ExecutorService selectExecutor;

    public final Button switchAlbumButton;
    public final TextView permissionHint;
    public final Button pickButton;
    public final TextView emptyView;
    public final TextView summaryView;
    public final Button importButton;
    public final PhotoGridView grid;
    public final PhotoGridAdapter adapter;

    public Object albums;

    public LinearLayout sessionView;
    public SwipePagerView pager;
    public String albumId;
    public Long currentId;
    public int nextPage;
    public TextView counterView, selectView, errorView;

    /**
     * Bitmap for currentId. bindSlots uses it in the middle slot before it checks loadedBitmaps or
     * the cache.
     */
    public Bitmap currentBitmap;
    /**
     * Index into photos of the page being viewed. The value -1 means no photo, so every getOrNull
     * lookup around it returns null.
     */
    public int currentIndex = -1;
    /**
     * Decoded bitmaps keyed by photo id, kept only for the current photo and its immediate
     * neighbours. bindSlots prunes all other entries.
     */
    public final LinkedHashMap<Long, Bitmap> loadedBitmaps;

    /**
     * The checks run in order, so "full" wins over "partial". On API 33+ the full media permission
     * is checked first. On API 34+ the user-selected permission then counts as partial. On API 32
     * and below the old storage read permission counts as full. Any other case, such as API 33
     * with only partial access, returns "none".
     */
    public final String getPermissionState()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                getContext().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) return "full";
        if (Build.VERSION.SDK_INT >= 34 &&
                getContext().checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) return "partial";
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 &&
                getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) return "full";
        return "none";
    }

    /**
     * Shared styling for the header and footer buttons. Clearing the state-list animator removes
     * the default press elevation animation. The ScannerClickListener wraps the given task.
     */
    public final Button createActionButton(String text, ActionTask onClick)
    {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextSize(14);
        button.setAllCaps(false);
        button.setMinWidth(0);
        button.setTextColor(theme.ink);
        button.setBackground(Theme.rippleBackground(theme.control, dp(12)));
        button.setStateListAnimator(null);
        button.setOnClickListener(new ScannerClickListener(onClick, 1));

        return button;
    }

    /**
     * Refreshes the three pager slots (previous, current, next) around currentIndex. It also
     * prunes decoded bitmaps, turns paging on only when every existing neighbour is decoded, asks
     * for more photos near the end of the list, and queues the decodes that are still missing.
     */
    public final void bindSlots()
    {
        SwipePagerView pager = this.pager;

        if (pager == null) return;

        this.updateCounter();

        ArrayList<Photo> neighbors = new ArrayList<>();
        int slot;
        boolean ready;

        // Walks indexes currentIndex-1 to currentIndex+1. Indexes outside the list give null and
        // are skipped, so at index 0 there are only two neighbours.
        for (ranges.IntProgressionIterator it = (ranges.IntProgressionIterator) new ranges.IntProgression(currentIndex - 1, currentIndex + 1, 1).iterator(); it.c; )
        {
            Photo photo = (Photo) CollectionUtils.getOrNull(it.nextInt(), this.photos);
            if (photo != null) neighbors.add(photo);
        }

        // Decoded bitmaps that are no longer next to the current page are dropped.
        ArrayList<Long> stale = new ArrayList<>();

        outer: for (Long id : loadedBitmaps.keySet())
        {
            if (!neighbors.isEmpty())
            {
                for (Photo photo : neighbors)
                {
                    if (photo.id == id) continue outer;
                }
            }

            stale.add(id);
        }

        for (Long id : stale) loadedBitmaps.remove(id);

        // Slot 0 shows currentIndex-1, slot 1 the current photo and slot 2 the next one. A missing
        // or failed photo gets a null bitmap, but failed photos keep their id key.
        for (slot = 0; slot < 3; slot++)
        {
            Photo photo = (Photo) CollectionUtils.getOrNull(currentIndex + slot - 1, this.photos);
            CropView view = (CropView) pager.getSlots().get(slot);

            Bitmap bitmap = null;

            if (photo != null)
            {
                Photo current = failedIds.contains(photo.id) ? null : photo;

                if (current != null)
                {
                    // Only the middle slot may use currentBitmap, and only while currentId still
                    // names this photo. Otherwise the lookup falls back to loadedBitmaps, then to
                    // the shared cache keyed by the photo's URI string.
                    if (slot == 1 && currentId != null && currentId == current.id && currentBitmap != null)
                    {
                        bitmap = currentBitmap;
                    }
                    else
                    {
                        bitmap = loadedBitmaps.get(current.id);
                        if (bitmap == null) bitmap = (Bitmap) bitmapCache.get(current.toUri().toString());
                    }
                }
            }

            view.setImageWithKey(bitmap, photo != null ? String.valueOf(photo.id) : null);
            ((CropView) pager.getSlots().get(slot)).setContentDescription(photo != null ? "查看照片 ".concat(photo.name) : null);
        }

        // Previous and next are offered only when such an index exists. lastIndex stands for the
        // final index of photos.
        pager.setPrevious(currentIndex > 0);
        pager.setNext(currentIndex < ListUtils.lastIndex(this.photos));

        // Paging stays disabled until every neighbour, the current photo included, has an entry in
        // loadedBitmaps. Failed photos never get one, so a failed neighbour keeps paging off. With
        // no neighbours at all, ready stays true.
        ready = true;

        if (!neighbors.isEmpty())
        {
            for (Photo current : neighbors)
            {
                if (!loadedBitmaps.containsKey(current.id))
                {
                    ready = false;
                    break;
                }
            }
        }

        pager.setPagingEnabled(ready);

        // Starts the next page when the viewer is within the last 12 photos. For example, with 60
        // photos loaded, index 48 triggers it because 48 >= 60 - 12.
        if (currentIndex >= photos.size() - 12) this.loadMore();

        // The current photo is decoded first, then its neighbours.
        Object currentPhoto = CollectionUtils.getOrNull(currentIndex, this.photos);
        // The current photo goes first in the job list so its decode is queued before the
        // neighbours' on the single-thread selectExecutor.
        List first = currentPhoto != null ? Collections.singletonList(currentPhoto) : Lists.EMPTY;
        ArrayList<Photo> others = new ArrayList<>();

        for (Photo neighbor : neighbors)
        {
            if (!ma.h_2.a(neighbor, CollectionUtils.getOrNull(currentIndex, this.photos))) others.add(neighbor);
        }

        ArrayList jobs = CollectionUtils.concat(first, others);

        for (Object job : jobs)
        {
            final Photo photo = (Photo) job;
            // Skips photos that already failed or are already decoded. pendingIds.add returns
            // false for an id already queued, which stops duplicate jobs when bindSlots runs again
            // before a decode finishes.
            if (failedIds.contains(photo.id) || loadedBitmaps.containsKey(photo.id)) continue;
            if (!pendingIds.add(photo.id)) continue;
            selectExecutor.execute(new BitmapLoader(this, loadGeneration, sessionGeneration, photo, 1));
        }
    }

    /**
     * Deselects the photo if it is in the set. Otherwise it adds the photo unless the set has
     * reached selection.limit, in which case a toast shows maxCount. The summary and grid refresh
     * in every case, even when nothing changed.
     */
    public static final void toggleSelection(final PhotoPickerView photoPickerView, final long photoId) {
        final SelectionLimit selection = photoPickerView.selection;
        final Long id = photoId;
        final LinkedHashSet selected = (LinkedHashSet) selection.selected;
        if (!selected.remove(id)) {
            if (selected.size() >= selection.limit) {
                StringBuilder sb = new StringBuilder();
                sb.append("本次最多还能导入 ");
                sb.append(photoPickerView.maxCount);
                sb.append(" 张");
                photoPickerView.showToast(sb.toString());
            } else {
                selected.add(id);
            }
        }
        photoPickerView.updateSummary();
    }

    /**
     * Closes the full-screen session, if one is open, and restores the picker. It returns false
     * with no side effects when no session view exists. Otherwise it raises sessionGeneration and
     * drops all session bitmaps and bookkeeping.
     */
    public final boolean resetSession()
    {
        LinearLayout session = this.sessionView;

        if (session == null) return false;

        sessionGeneration++;

        if (pager != null) pager.reset();

        pager = null;
        sessionView = null;
        counterView = selectView = errorView = null;

        loadedBitmaps.clear();
        pendingIds.clear();
        failedIds.clear();

        currentBitmap = null;
        currentId = null;

        removeView(session);

        // Every remaining child is made visible first. The next lines then hide the pick button
        // under full permission and show the empty view only when no photos are loaded.
        final int count = this.getChildCount();

        for (int i = 0; i < count; i++) this.getChildAt(i).setVisibility(View.VISIBLE);

        String state = this.getPermissionState();

        pickButton.setVisibility(state.equals("full") ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);

        this.updateSummary();

        return true;
    }

    /**
     * Returns null when the picker is inactive or photo permission is gone. A large request gets
     * the smaller of a fixed cap and a fortieth of the heap limit as its size budget; a small
     * request gets a fixed budget. Below API 28 it decodes with BitmapFactory and applies EXIF
     * orientation by hand; from API 28 on it hands the budget to ImageDecoder through
     * DecodeHeaderListener.
     */
    public final Bitmap decodeBitmap(final Photo photo, final boolean large) throws IOException
    {
        if (!this.active || this.getPermissionState().equals("none"))
        {
            ErrorLog.illegalState("照片访问已撤销");
            return null;
        }

        final long pixels = large ? Math.min(6710886L, Runtime.getRuntime().maxMemory() / 40) : 2560000L;

        if (Build.VERSION.SDK_INT < 28) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the image bounds into options, without decoding pixels. On
            // failure the stream is closed through closeFinally and the error is rethrown.
            options.inJustDecodeBounds = true;
            final InputStream openInputStream = getContext().getContentResolver().openInputStream(photo.toUri());

            if (openInputStream != null) {
                try {
                    BitmapFactory.decodeStream(openInputStream, (Rect) null, options);
                } catch (final Throwable t) {
                    Closeables.closeFinally(openInputStream, t);
                    throw t;
                }
                openInputStream.close();
            }

            final app.util.Pair fit = BitmapSizes.fit(pixels, options.outWidth, options.outHeight);
            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = 1;

            // Doubles the sample size until both scaled sides fit the target. For example, a
            // 4000x3000 image with a target of 1600x1200 gives 4000 > 1600 at 1 and 2000 > 1600 at
            // 2, then stops at 4 with 1000x750.
            while (options.outWidth / options2.inSampleSize > ((Number) fit.first).intValue()
                    || options.outHeight / options2.inSampleSize > ((Number) fit.second).intValue()) {
                options2.inSampleSize *= 2;
            }

            final InputStream openInputStream2 = getContext().getContentResolver().openInputStream(photo.toUri());

            if (openInputStream2 == null) {
                ErrorLog.illegalState("照片无法读取");
                return null;
            }

            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(openInputStream2, (Rect) null, options2);
            } catch (final Throwable t3) {
                Closeables.closeFinally(openInputStream2, t3);
                throw t3;
            }

            openInputStream2.close();

            if (bitmap == null) {
                ErrorLog.illegalState("照片无法读取");
                return null;
            }

            // A third stream is opened only for EXIF. If it cannot be opened, matrix stays null
            // and the decoded bitmap is returned as is.
            final InputStream openInputStream3 = getContext().getContentResolver().openInputStream(photo.toUri());
            Matrix matrix = null;

            if (openInputStream3 != null) {
                ExifReader exif;
                try {
                    exif = new ExifReader(openInputStream3);
                } catch (final Throwable t5) {
                    Closeables.closeFinally(openInputStream3, t5);
                    throw t5;
                }

                openInputStream3.close();
                matrix = new Matrix();

                final int int1 = exif.readInt(1, "Orientation");

                // EXIF orientations 2, 4, 5 and 7 are mirrored. The mirror is applied before the
                // rotation below, so the order of postScale and postRotate matters for 5 and 7.
                if (int1 == 2 || int1 == 7 || int1 == 4 || int1 == 5) {
                    matrix.postScale(-1.0f, 1.0f);
                }

                final int int2 = exif.readInt(1, "Orientation");
                int n;
                // Orientations 6 and 7 rotate 90 degrees, 3 and 4 rotate 180, and 5 and 8 rotate
                // 270. Value 1 and any unlisted value rotate 0, which leaves an identity matrix
                // when no mirror was applied.
                switch (int2) {
                    case 6:
                    case 7: {
                        n = 90;
                        break;
                    }
                    case 3:
                    case 4: {
                        n = 180;
                        break;
                    }
                    case 5:
                    case 8: {
                        n = 270;
                        break;
                    }
                    default: {
                        n = 0;
                        break;
                    }
                }

                matrix.postRotate(n);
            }

            Bitmap rotate;

            if (matrix == null || matrix.isIdentity()) {
                rotate = bitmap;
            } else {
                // createBitmap with filtering applies the mirror and rotation. The source is
                // recycled only when a new bitmap was produced, so the returned bitmap is never
                // recycled.
                rotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                if (rotate != bitmap) {
                    bitmap.recycle();
                }
            }

            return rotate;
        }
        else {
            final ImageDecoder.Source source = ImageDecoder.createSource(getContext().getContentResolver(), photo.toUri());
            final Bitmap bitmap4 = ImageDecoder.decodeBitmap(source, (ImageDecoder.OnHeaderDecodedListener) new DecodeHeaderListener(pixels, large));
            return bitmap4;
        }
    }

    /**
     * Cancels loading first so that active, the generation counter and the signal change before
     * the three executors are shut down. After this, submitting to them throws
     * RejectedExecutionException.
     */
    public final void release()
    {
        this.cancelLoading();

        loadExecutor.shutdownNow();
        decodeExecutor.shutdownNow();
        selectExecutor.shutdownNow();
    }

    /**
     * Converts dp to pixels and truncates. At density 2.75, dp(3) gives 8.25, which becomes 8.
     */
    public final int dp(int dp)
    {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * When permission has been revoked, it cancels all work and wipes photos, albums and
     * selection, but sets active back to true so a later refresh can run. Either way, the empty
     * view, the re-pick button and a disabled import button are shown, along with a toast that
     * uses the exception message or a fallback.
     */
    public final void handleLoadError(Exception exception)
    {
        if (this.getPermissionState().equals("none")) {
            this.cancelLoading();
            this.active = true;
            photos.clear();
            albums = Lists.EMPTY;
            albumId = null;
            switchAlbumButton.setText("全部照片");
            ((LinkedHashSet) this.selection.selected).retainAll(Sets.EMPTY);
            this.updateSummary();
            adapter.notifyDataSetChanged();
            bitmapCache.evictAll();
        }

        emptyView.setText("无法读取照片，请检查授权后重试");
        emptyView.setVisibility(View.VISIBLE);
        pickButton.setVisibility(View.VISIBLE);
        pickButton.setText("重新选择可访问的照片");
        importButton.setEnabled(false);

        String message = exception.getMessage();
        showToast((message == null) ? "照片读取失败" : message);
    }

    public final TextView createTextView(int textSize, String text)
    {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(theme.secondary);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setIncludeFontPadding(false);

        return textView;
    }

    /**
     * Does nothing while inactive, already loading, out of pages or without permission. Otherwise
     * it sets loading and queues the next page, passing the album, offset, signal and generation
     * read right now.
     */
    public final void loadMore()
    {
        if (!this.active || this.loading || !this.canLoadMore) return;

        if (this.getPermissionState().equals("none")) return;

        this.loading = true;
        final int generation = this.loadGeneration;
        final int offset = this.nextPage;
        final String id = this.albumId;
        final CancellationSignal signal = this.cancelSignal;

        loadExecutor.execute(new BitmapPoster(id, this, signal, offset, generation));
    }

    /**
     * Stops all in-flight work. Clearing decodeExecutor's queue removes only waiting tasks;
     * running ones continue. resetSession closes any open session, each grid cell's first child
     * loses its image, and the cache is emptied.
     */
    public final void cancelLoading()
    {
        this.active = false;
        this.loadGeneration++;
        this.cancelSignal.cancel();
        this.decodeExecutor.getQueue().clear();
        this.resetSession();

        int count = this.grid.getChildCount();

        for (int i = 0; i < count; i++)
        {
            View child = this.grid.getChildAt(i);
            ViewGroup cellView = (child instanceof FrameLayout) ? (FrameLayout) child : null;

            if (cellView != null)
            {
                ((ImageView) cellView.getChildAt(0)).setImageDrawable(null);
            }
        }

        bitmapCache.evictAll();
    }

    /**
     * Restarts from scratch. It cancels everything, creates a new signal and resets paging state,
     * then updates the hint, buttons and empty text for the current permission. Without permission
     * it clears the selection; with permission it queues a load that receives a copy of the
     * selected ids, so the selection can be matched against the new listing.
     */
    public final void refresh()
    {
        String permissionState;

        this.cancelLoading();

        this.active = true;
        this.cancelSignal = new CancellationSignal();

        this.loading = false;
        photos.clear();
        albums = Lists.EMPTY;
        this.nextPage = 0;
        canLoadMore = true;

        adapter.notifyDataSetChanged();

        permissionState = this.getPermissionState();
        permissionHint.setText(
                permissionState.equals("full")
                        ? "已允许照片访问 · 仅在本机浏览，确认后导入所选原图"
                        : permissionState.equals("partial")
                        ? "仅显示你已授权的照片 · 可随时更改授权范围"
                        : "仅为导入扫描文档读取你允许的照片，不上传照片或相册信息。可拒绝或在系统设置撤销。"
        );

        pickButton.setVisibility(permissionState.equals("full") ? View.GONE : View.VISIBLE);
        pickButton.setText(permissionState.equals("partial") ? "更改可访问的照片" : "选择可访问的照片");
        emptyView.setText(permissionState.equals("none") ? "允许照片访问后，\n即可在 Lumio 中浏览并选择图片" : "正在加载照片…");
        emptyView.setVisibility(View.VISIBLE);
        importButton.setEnabled(false);

        if (permissionState.equals("none"))
        {
            this.albumId = null;
            switchAlbumButton.setText("全部照片");
            ((LinkedHashSet) this.selection.selected).retainAll(Sets.EMPTY);
            this.updateSummary();
        }
        else
        {
            // These values are read on the main thread before queuing. The single-thread
            // loadExecutor runs this task after any listing work queued earlier.
            final int generation = this.loadGeneration;
            final CancellationSignal signal = this.cancelSignal;
            final Set selectedIds = CollectionUtils.toSet(CollectionUtils.toList((LinkedHashSet) this.selection.selected));
            loadExecutor.execute(new TaskRunnable(this, signal, selectedIds, generation, 5));
        }
    }

    /**
     * Lists each album as "name (count)" in the order of albums. With no albums, a toast is shown
     * and no dialog opens.
     */
    public final void showAlbumPicker()
    {
        if (((List) this.albums).isEmpty())
        {
            this.showToast("尚无可访问的相册");
            return;
        }

        final AlertDialog.Builder sb = new AlertDialog.Builder(getContext()).setTitle("选择相册");
        final ArrayList<String> labels = new ArrayList<>(Iterables.collectionSizeOrDefault((Iterable) this.albums, 10));

        for (Object element : (Iterable) this.albums)
        {
            Album album = (Album) element;
            labels.add(album.name + " (" + album.count + ")");
        }

        sb.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogClickListener(this, 4))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Rewrites the footer from the selection size. Import is enabled and fully opaque only when at
     * least one photo is selected; otherwise it is disabled at half opacity. The adapter is
     * notified so grid cells redraw their selection marks.
     */
    public final void updateSummary()
    {
        int n = CollectionUtils.toList((LinkedHashSet) this.selection.selected).size();

        summaryView.setText("已选 " + n + " 张 · 最多 " + maxCount + " 张");
        importButton.setText("导入 (" + n + ")");
        importButton.setEnabled(n > 0);
        importButton.setAlpha(n > 0 ? 1.0f : 0.5f);
        adapter.notifyDataSetChanged();
    }

    public final void showToast(String str) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getContext(), (CharSequence)str, 0).show();
    }

    /**
     * Does nothing when currentIndex has no photo. The selection mark shows the photo's 1-based
     * place in selection order. For example, with selection [5, 9, 3], photo 9 shows "2"; an
     * unselected photo gives 0 and shows a circle.
     */
    public final void updateCounter()
    {
        final Photo photo = (Photo) CollectionUtils.getOrNull(currentIndex, this.photos);
        if (photo == null) return;

        final Long id = photo.id;
        final int position = CollectionUtils.toList((LinkedHashSet) this.selection.selected).indexOf(id) + 1;

        Album album = null;

        for (Object element : (Iterable) this.albums)
        {
            if (ma.h_2.a(((Album) element).id, this.albumId))
            {
                album = (Album) element;
                break;
            }
        }

        // The first album that passes the check against albumId supplies the total. If none
        // passes, the total is the number of photos loaded so far.
        final int total = album != null ? album.count : this.photos.size();

        if (this.counterView != null)
        {
            this.counterView.setText((this.currentIndex + 1) + " / " + total);
        }

        if (this.selectView != null)
        {
            this.selectView.setText(position > 0 ? String.valueOf(position) : "○");
            this.selectView.setContentDescription(position > 0
                    ? "取消选择 " + photo.name + "，顺序 " + position
                    : "选择 ".concat(photo.name));
            this.selectView.setBackground(new InsetDrawable(
                    Theme.rippleBackground(position > 0 ? theme.accent : -12168373, dp(16)), dp(10)
            ));
        }
    }

    /**
     * Marks a photo as failed. If permission is gone, it hands off to handleLoadError, whose
     * cancel path clears the session. Otherwise it drops the photo's bitmaps, blanks any slot
     * whose description names this photo, shows the error text and stops paging. Because failedIds
     * blocks future decodes, bindSlots keeps paging off while this photo is a neighbour.
     */
    public final void onPhotoLoadFailed(final Photo photo)
    {
        final long id = photo.id;
        this.failedIds.add(id);

        if (this.getPermissionState().equals("none"))
        {
            this.handleLoadError(new SecurityException("照片访问已撤销"));
            return;
        }

        this.loadedBitmaps.remove(id);
        bitmapCache.remove(photo.toUri().toString());

        if (this.currentId != null && this.currentId == id) this.currentBitmap = null;

        if (this.pager != null)
        {
            Iterable slots = this.pager.getSlots();
            if (slots != null)
            {
                for (Object element : slots)
                {
                    CropView slot = (CropView) element;
                    if (ma.h_2.a(slot.getContentDescription(), "查看照片 ".concat(photo.name)))
                    {
                        slot.setImageWithKey(null, String.valueOf(id));
                    }
                }
            }
        }

        if (this.errorView != null)
        {
            this.errorView.setText("此照片无法读取，请返回后重试或更改授权");
        }

        if (this.pager != null)
        {
            this.pager.setPagingEnabled(false);
        }
    }

    /**
     * Sets up state and executors, then builds the layout from top to bottom: header, permission
     * hint, pick button, a grid with the empty view stacked over it, and the footer. refresh runs
     * last because it reads nearly every view created above.
     */
    public PhotoPickerView(DrameTorActivity activity, int maxCount, PhotoPickerCallback importCallback, PhotoPickerCallback closeCallback, PhotoMediaSource photoMediaSource) {
        super(activity);

        Button importPhotosButton;
        Button grantPhotosButton;
        Button importButton;
        PhotoGridAdapter photoAdapter;

        this.maxCount = maxCount;
        this.importCallback = importCallback;
        this.closeCallback = closeCallback;
        this.mediaSource = photoMediaSource;
        this.theme = Theme.lightPalette;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadExecutor = Executors.newSingleThreadExecutor();
        // Exactly two decode threads and a waiting queue of 48. DiscardPolicy drops any task
        // beyond that without an error.
        this.decodeExecutor = new ThreadPoolExecutor(2, 2, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(48), new ThreadPoolExecutor.DiscardPolicy());
        this.bitmapCache = new BitmapCache(12582912);
        this.selection = new SelectionLimit(this.maxCount, 7);
        this.photos = new ArrayList<>();
        this.albums = Lists.EMPTY;
        this.canLoadMore = true;
        this.active = true;
        this.cancelSignal = new CancellationSignal();
        this.loadedBitmaps = new LinkedHashMap<>();
        this.pendingIds = new LinkedHashSet<>();
        this.failedIds = new LinkedHashSet<>();
        this.selectExecutor = Executors.newSingleThreadExecutor();

        importPhotosButton = this.createActionButton("全部照片", new AlbumCallable(this, 1));
        this.switchAlbumButton = importPhotosButton;
        this.permissionHint = this.createTextView(12, "");

        grantPhotosButton = this.createActionButton("选择可访问的照片", new AlbumCallable(this, 2));
        this.pickButton = grantPhotosButton;

        TextView emptyTextViewReassigned = this.createTextView(15, "");
        emptyTextViewReassigned.setGravity(Gravity.CENTER);
        emptyTextViewReassigned.setPadding(this.dp(20), this.dp(20), this.dp(20), this.dp(20));
        this.emptyView = emptyTextViewReassigned;

        this.summaryView = this.createTextView(14, "已选 0 张");

        importButton = this.createActionButton("导入 (0)", new AlbumCallable(this, 3));
        this.importButton = importButton;

        PhotoGridView photoGridView = new PhotoGridView(activity, this);
        photoGridView.setNumColumns(3);
        photoGridView.setHorizontalSpacing(this.dp(3));
        photoGridView.setVerticalSpacing(this.dp(3));
        // Stretch mode 2 is GridView.STRETCH_COLUMN_WIDTH, so the three columns share the spare
        // width.
        photoGridView.setStretchMode(2);
        photoGridView.setClipToPadding(false);
        photoGridView.setPadding(this.dp(4), this.dp(4), this.dp(4), this.dp(4));
        photoGridView.setContentDescription("Lumio 相册照片网格");

        this.grid = photoGridView;
        photoAdapter = new PhotoGridAdapter(activity, this);
        this.adapter = photoAdapter;

        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(theme.background);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(this.dp(8), 0, this.dp(8), 0);

        View closeButton = new IconView(theme.ink, activity, "close");
        closeButton.setContentDescription("关闭相册");
        closeButton.setBackground(Theme.rippleBackground(Color.TRANSPARENT, dp(24)));
        closeButton.setFocusable(true);
        closeButton.setOnClickListener(new ViewClickListener(this, 0));

        header.addView(closeButton, new LinearLayout.LayoutParams(this.dp(48), this.dp(48)));

        this.switchAlbumButton.setContentDescription("切换相册");
        this.switchAlbumButton.setMaxLines(1);
        this.switchAlbumButton.setEllipsize(TextUtils.TruncateAt.END);
        this.switchAlbumButton.setBackground(Theme.rippleBackground(Color.TRANSPARENT, dp(8)));

        header.addView(this.switchAlbumButton, new LinearLayout.LayoutParams(0, this.dp(56), 1.0f));

        TextView albumListToggle = this.createTextView(18, "▾");
        albumListToggle.setGravity(Gravity.CENTER);
        albumListToggle.setTextColor(theme.ink);
        albumListToggle.setContentDescription("展开相册列表");
        albumListToggle.setFocusable(true);

        albumListToggle.setOnClickListener(new ViewClickListener(this, 1));

        header.addView(albumListToggle, new LinearLayout.LayoutParams(this.dp(40), this.dp(48)));

        this.addView(header);

        this.permissionHint.setPadding(this.dp(16), this.dp(8), this.dp(16), this.dp(8));
        this.addView(this.permissionHint);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams grantPhotosParams = new LinearLayout.LayoutParams(-1, -2);
        grantPhotosParams.setMargins(this.dp(16), 0, this.dp(16), this.dp(8));
        this.addView(this.pickButton, grantPhotosParams);

        FrameLayout gridContainer = new FrameLayout(activity);
        gridContainer.addView(this.grid, new FrameLayout.LayoutParams(-1, -1));
        gridContainer.addView(this.emptyView, new FrameLayout.LayoutParams(-1, -1));

        // The grid container has zero height and weight 1, so it takes whatever height the header,
        // hint, pick button and footer leave.
        this.addView(gridContainer, new LinearLayout.LayoutParams(-1, 0, 1.0f));

        LinearLayout footer = new LinearLayout(activity);
        footer.setGravity(Gravity.CENTER_VERTICAL);
        footer.setPadding(this.dp(16), this.dp(8), this.dp(16), this.dp(8));
        footer.setBackgroundColor(theme.surface);

        footer.addView(this.summaryView, new LinearLayout.LayoutParams(0, -2, 1.0f));

        this.importButton.setTextColor(theme.onAccent);
        this.importButton.setBackground(Theme.rippleBackground(theme.accent, dp(14)));

        footer.addView(this.importButton, new LinearLayout.LayoutParams(-2, this.dp(52)));

        this.addView(footer);

        this.grid.setAdapter(this.adapter);
        this.grid.setOnItemClickListener(new AlbumItemClickListener(this));
        this.grid.setOnScrollListener(new GridScrollListener(this, 1));

        // Sets the initial footer text and disabled import state before refresh starts the first
        // load.
        this.updateSummary();

        this.refresh();
    }
}
