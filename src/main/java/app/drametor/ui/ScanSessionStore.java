/*
 * Keeps each scanning draft in its own directory of app-private storage and restores an unfinished
 * draft when one is found. openSession either rebuilds the live page list from a validated
 * session.json or, after pruning old drafts, starts a new empty session. The editor and geometry
 * methods snapshot page state as baselines, and every change is followed by save(). save()
 * rewrites session.json through AtomicFile and then updates the activeSession pointer in
 * preferences. When a save fails, the mutating methods restore the in-memory state they captured
 * and rethrow, so memory keeps matching the last file that was written.
 */
package app.drametor.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.AtomicFile;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.ReaderText;
import app.camerax.pigeon.EditStateJsonParser;
import app.camerax.pigeon.CropGeometry;
import app.camerax.pigeon.RecordingDirectoryCleaner;

/**
 * 负责应用私有扫描草稿，所有可移植状态先写入备份再提交。
 */
public final class ScanSessionStore {
    /**
     * Ids of sessions opened in this process, shared by all instances and always accessed under
     * its own lock; discardStaleSessions skips any directory named here, so a draft still in use
     * is not deleted.
     */
    public static final LinkedHashSet<String> openSessionIds = new LinkedHashSet<>();
    public final Context context;
    public final File sessionsRoot;
    public final SharedPreferences prefs;
    public final ArrayList<ScanPage> pages = new ArrayList<>();
    /**
     * Written into session.json by toJson, and it decides in save() whether the activeSession
     * pointer is kept; only "editing" drafts are picked up by openSession.
     */
    public String state = "editing";
    public String sessionId;
    public File sessionDir;
    /**
     * Snapshot of the pages taken when editing began; revertEditorChanges copies it back, and
     * beginGeometryEdit requires it to be non-null.
     */
    public ArrayList<ScanPage> editorBaseline;
    /**
     * Snapshot of every page, frozen while one page (geometryPageId) is in geometry editing; while
     * it is non-null, revertEditorChanges is refused.
     */
    public ArrayList<ScanPage> geometryBaseline;
    public String geometryPageId;
    public String editorPageId;

    public ScanSessionStore(Context context) {
        try {
            this.context = context;
            // The root is built from the canonical files directory, so its absolute form is
            // already canonical; the next check fails only if "oss_scanner_sessions" itself
            // resolves elsewhere, for example through a symbolic link.
            File root = new File(context.getFilesDir().getCanonicalFile(), "oss_scanner_sessions");
            if (!Objects.equals(root.getCanonicalFile(), root.getAbsoluteFile())) {
                throw new IllegalArgumentException("扫描临时目录不可用");
            }
            if (!root.isDirectory() && !root.mkdirs()) throw new IllegalArgumentException("无法创建扫描临时目录");
            sessionsRoot = root;
            prefs = context.getSharedPreferences("oss_scanner_experiment", Context.MODE_PRIVATE);
        } catch (IOException error) {
            // IOException from getCanonicalFile is rethrown unchanged and unwrapped, because
            // sneakyThrow bypasses the checked-exception declaration.
            throw sneakyThrow(error);
        }
    }

    public final void openSession(int effectiveMaxPages) {
        // The pointer is written by save() only while a session is editing, so a missing pointer
        // means the last save was not of an editing session, or that none has happened.
        String restoredId = prefs.getString("activeSession", null);
        if (restoredId == null) {
            // 没有恢复指针时，在会话目录中查找仍在编辑的草稿
            File[] listed = sessionsRoot.listFiles();
            if (listed == null) listed = new File[0];
            ArrayList<File> candidates = new ArrayList<>();
            for (File file : listed) {
                // The pattern accepts 36 lowercase hex-or-hyphen characters, which is the shape of
                // UUID.randomUUID().toString(), so stray files and other names in the root are
                // ignored.
                if (file.isDirectory() && file.getName().matches("[a-f0-9-]{36}")) candidates.add(file);
            }
            // 最近修改的会话优先
            Collections.sort(candidates, (left, right) -> Long.compare(right.lastModified(), left.lastModified()));
            File restoredDir = null;
            for (File candidate : candidates) {
                String text;
                // An unreadable or missing session.json only skips that candidate; the next-newest
                // directory is tried.
                try (FileInputStream input = new AtomicFile(new File(candidate, "session.json")).openRead()) {
                    text = ReaderText.readFully(new InputStreamReader(input, StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    // A candidate is accepted only if its own file says schema 3, state "editing"
                    // and an id equal to its directory name; otherwise the loop moves on and
                    // restoredId stays null if nothing matches.
                    if (json.optInt("schema") == 3
                            && json.optString("state").equals("editing")
                            && json.optString("id").equals(candidate.getName())) {
                        restoredDir = candidate;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            if (restoredDir != null) restoredId = restoredDir.getName();
        }
        // A pointer that does not look like a UUID is ignored and a new session is created below,
        // which keeps arbitrary preference text out of the path.
        if (restoredId != null && restoredId.matches("[a-f0-9-]{36}")) {
            File dir = new File(sessionsRoot, restoredId);
            try {
                String text;
                try (FileInputStream input = new AtomicFile(new File(dir, "session.json")).openRead()) {
                    text = ReaderText.readFully(new InputStreamReader(input, StandardCharsets.UTF_8));
                }
                JSONObject json = new JSONObject(text);
                // Falling into this empty branch skips the return, so control reaches the
                // new-session code below while the old directory is left untouched.
                if (json.optInt("schema") != 3
                        || !json.getString("id").equals(restoredId)
                        || !json.optString("state").equals("editing")) {
                    // 不是可恢复的编辑草稿，改为新建会话
                } else {
                    JSONArray pageJson = json.getJSONArray("pages");
                    // Example: with effectiveMaxPages 10 and 12 saved pages, restoring throws
                    // instead of trimming, and the draft stays on disk.
                    if (pageJson.length() > effectiveMaxPages) {
                        throw new IllegalArgumentException("保留的扫描草稿超过本次页数限制，请从扫描文档入口继续");
                    }
                    ArrayList<ScanPage> restored = new ArrayList<>();
                    for (int index = 0; index < pageJson.length(); index++) {
                        restored.add(EditStateJsonParser.fromJson(pageJson.getJSONObject(index)));
                    }
                    // Putting the ids into a set removes duplicates, so a size mismatch means two
                    // pages share an id; later index-by-index baseline matching depends on ids
                    // being unique.
                    if (new LinkedHashSet<>(pageIds(restored)).size() != restored.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (ScanPage page : restored) {
                        // originalUri is used as a file path, and it must name an existing file
                        // whose canonical parent is exactly this session directory; nested or
                        // outside files are rejected.
                        if (!page.pageId.matches("[a-f0-9-]{36}") || !new File(page.originalUri).isFile()
                                || !Objects.equals(new File(page.originalUri).getCanonicalFile().getParentFile(),
                                dir.getCanonicalFile())) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        float[] c = page.corners;
                        // Corners are four x,y pairs as fractions of the image, and rotation is a
                        // quarter-turn count from 0 to 3.
                        if (c.length != 8 || hasInvalidCorner(c) || page.rotation < 0 || page.rotation >= 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    JSONArray savedBaseline = json.optJSONArray("editorBaseline");
                    if (savedBaseline != null) {
                        ArrayList<ScanPage> baseline = new ArrayList<>();
                        for (int index = 0; index < savedBaseline.length(); index++) {
                            baseline.add(EditStateJsonParser.fromJson(savedBaseline.getJSONObject(index)));
                        }
                        // pageIds returns ordered lists, so this demands the same ids in the same
                        // order, not just the same set.
                        if (!pageIds(baseline).equals(pageIds(restored))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        for (int index = 0; index < baseline.size(); index++) {
                            if (!Objects.equals(baseline.get(index).originalUri, restored.get(index).originalUri)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        for (ScanPage page : baseline) {
                            float[] c = page.corners;
                            if (c.length != 8 || hasInvalidCorner(c)
                                    || page.rotation < 0 || page.rotation >= 4) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        editorBaseline = baseline;
                        editorPageId = json.optString("editorPageId", null);
                    }
                    JSONArray savedGeometry = json.optJSONArray("geometryBaseline");
                    if (savedGeometry != null) {
                        ArrayList<ScanPage> baseline = new ArrayList<>();
                        for (int index = 0; index < savedGeometry.length(); index++) {
                            baseline.add(EditStateJsonParser.fromJson(savedGeometry.getJSONObject(index)));
                        }
                        // A geometry baseline is only valid on top of an editor baseline, matching
                        // the precondition enforced by beginGeometryEdit.
                        if (editorBaseline == null
                                || !pageIds(baseline).equals(pageIds(restored))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        for (int index = 0; index < baseline.size(); index++) {
                            ScanPage first = baseline.get(index);
                            if (!Objects.equals(first.originalUri, restored.get(index).originalUri)
                                    || !CropGeometry.isValidQuad(first.corners, 0, 0)
                                    || first.rotation < 0
                                    || first.rotation >= 4) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // getString throws if the key is absent, so a saved geometry baseline
                        // without its page id fails the whole restore.
                        geometryPageId = json.getString("geometryPageId");
                        if (restored.stream().noneMatch(it -> Objects.equals(it.pageId, geometryPageId))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        geometryBaseline = baseline;
                    }
                    // The fields are assigned only after the pages and both baselines have passed
                    // validation.
                    sessionId = restoredId;
                    sessionDir = dir;
                    pages.addAll(restored);
                    state = "editing";
                    // Registering the id stops a later discardStaleSessions, in this or another
                    // instance, from deleting this directory.
                    synchronized (openSessionIds) { openSessionIds.add(getSessionId()); }
                    Log.i("ReadFlowDrameTor", "draft_restored id=" + getSessionId() + " pages=" + pages.size());
                    return;
                }
            } catch (Exception error) {
                Log.e("ReadFlowDrameTor", "draft_restore_failed; retained", error);
                // Any read, parse or validation failure propagates to the caller without creating
                // a new session, so a damaged draft is never replaced silently.
                throw sneakyThrow(error);
            }
        }
        // Pruning runs before the new id exists, so the new directory cannot be considered.
        discardStaleSessions();
        sessionId = UUID.randomUUID().toString();
        File dir = new File(sessionsRoot, getSessionId());
        // mkdirs returns false if the directory already exists, so an id collision also ends up
        // here.
        if (!dir.mkdirs()) throw new IllegalStateException("无法创建扫描会话");
        sessionDir = dir;
        synchronized (openSessionIds) { openSessionIds.add(getSessionId()); }
        pages.clear();
        state = "editing";
        // The first save writes session.json and sets the activeSession pointer to the new id.
        save();
    }

    public final void discardStaleSessions() {
        Set<String> references = null;
        try {
            // Source paths of books in the app's reader database count as references; they are
            // passed to the deleter so a session whose files are still referenced by a book can be
            // handled by it.
            File books = new File(context.getApplicationInfo().dataDir,
                    "app_flutter/readflow_2.sqlite.sqlite");
            if (books.isFile()) {
                LinkedHashSet<String> found = new LinkedHashSet<>();
                try (SQLiteDatabase database = SQLiteDatabase.openDatabase(books.getPath(), null,
                         SQLiteDatabase.OPEN_READONLY);
                        Cursor cursor = database.rawQuery("SELECT source_path FROM books", null)) {
                    while (cursor.moveToNext()) {
                        String source = cursor.getString(0);
                        // Paths are canonicalised so comparison with session file paths does not
                        // depend on how they were spelled.
                        if (source != null) found.add(new File(source).getCanonicalPath());
                    }
                }
                references = found;
            }
        } catch (Exception error) {
            // When ownership cannot be checked, preserve the unowned session.
            Log.w("ReadFlowDrameTor", "cleanup_reference_check_failed; retained", error);
        }
        // Without a readable reference list, nothing is deleted at all, including when the
        // database file does not exist.
        if (references == null) return;
        File[] listed = sessionsRoot.listFiles();
        if (listed == null) listed = new File[0];
        for (File candidate : listed) {
            boolean open;
            synchronized (openSessionIds) { open = openSessionIds.contains(candidate.getName()); }
            if (open) continue;
            // A session that cannot be read or verified is retained.
            try {
                String text;
                try (FileInputStream input = new AtomicFile(new File(candidate, "session.json")).openRead()) {
                    text = ReaderText.readFully(new InputStreamReader(input, StandardCharsets.UTF_8));
                }
                JSONObject json = new JSONObject(text);
                // 仍在编辑的会话与身份不符的目录不清理
                if (json.optInt("schema") == 3 && json.optString("state").equals("editing")
                        || !json.getString("id").equals(candidate.getName())) {
                    continue;
                }
                int schema = json.optInt("schema");
                // Example: a schema 3 session with state "exported" and matching id reaches the
                // deleter; schema 4, or an unknown state, is kept. A log line appears only when
                // the deleter reports true.
                if (1 <= schema && schema < 4
                        && Arrays.asList("editing", "cancelled", "exported").contains(json.optString("state"))
                        && RecordingDirectoryCleaner.deleteRecordingDirectory(
                        sessionsRoot, candidate, references)) {
                    Log.i("ReadFlowDrameTor", "session_discarded id=" + candidate.getName()
                            + " abandoned=true");
                }
            } catch (Exception ignored) {
                // Any entry that throws, including a plain file with no session.json inside, is
                // logged and kept.
                Log.w("ReadFlowDrameTor", "session_retained_unverified id=" + candidate.getName());
            }
        }
    }

    public final String getSessionId() {
        if (sessionId == null) throw new IllegalStateException("lateinit property id has not been initialized");
        return sessionId;
    }

    /** 将各页恢复为进入编辑时的状态；页面顺序必须未变。 */
    public final void revertEditorChanges() {
        // Reverting while a geometry edit is open would leave geometryBaseline describing pages
        // that no longer match, so the caller must commit it first.
        if (geometryBaseline != null) throw new IllegalArgumentException("请先退出几何编辑");
        ArrayList<ScanPage> baseline = editorBaseline;
        if (baseline == null) return;
        if (!pageIds(pages).equals(pageIds(baseline)))
            throw new IllegalArgumentException("页面身份已变化，不能自动放弃编辑");
        // Deep copies of the current pages are the rollback point if the save below fails.
        ArrayList<ScanPage> captured = pages.stream().map(CropGeometry::deepCopy)
                .collect(Collectors.toCollection(ArrayList::new));
        for (int index = 0; index < pages.size(); index++) {
            // Index-by-index copying is valid only because the id check above proved both lists
            // have the same order.
            CropGeometry.copyState(pages.get(index), baseline.get(index));
        }
        // The baseline is cleared before saving so session.json no longer carries it; on failure
        // both pages and baseline are put back before rethrowing.
        editorBaseline = null;
        try { save(); } catch (Exception error) {
            for (int index = 0; index < pages.size(); index++) {
                CropGeometry.copyState(pages.get(index), captured.get(index));
            }
            editorBaseline = baseline;
            throw error;
        }
    }

    // 进入单页几何编辑：冻结全部页面作为几何基线
    public final void beginGeometryEdit(String pageId) {
        if (geometryBaseline != null) {
            // Calling again for the page already in geometry editing does nothing; another page
            // while one is open is rejected.
            if (Objects.equals(geometryPageId, pageId)) return;
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Geometry editing requires an open editor session (editorBaseline set), at least one
        // page, and a pageId that exists among the pages.
        if (editorBaseline == null || pages.isEmpty()
                || pages.stream().noneMatch(it -> Objects.equals(it.pageId, pageId))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<ScanPage> capturedBaseline = pages.stream().map(CropGeometry::deepCopy)
                .collect(Collectors.toCollection(ArrayList::new));
        geometryBaseline = capturedBaseline;
        geometryPageId = pageId;
        try { save(); } catch (Exception error) {
            geometryBaseline = null;
            geometryPageId = null;
            throw error;
        }
    }

    // 退出几何编辑；apply 为 true 时逐页处理 crop 与 rotate
    public final void commitGeometryEdit(boolean apply) {
        ArrayList<ScanPage> baseline = geometryBaseline;
        if (baseline == null) return;
        // Snapshots of the live pages and the open page id are taken first, so a failed save can
        // restore the exact pre-call state.
        List<ScanPage> captured = pages.stream().map(CropGeometry::deepCopy)
                .collect(Collectors.toCollection(ArrayList::new));
        String capturedGeometryPage = geometryPageId;
        if (!pageIds(pages).equals(pageIds(baseline))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // With apply false the pages are left as they are and only the geometry state is closed;
        // with apply true each live page and its baseline are passed to copyForOperation for
        // "crop" and then "rotate".
        if (apply) {
            for (int index = 0; index < pages.size(); index++) {
                CropGeometry.copyForOperation(pages.get(index), baseline.get(index), "crop");
                CropGeometry.copyForOperation(pages.get(index), baseline.get(index), "rotate");
            }
        }
        geometryBaseline = null;
        geometryPageId = null;
        try { save(); } catch (Exception error) {
            for (int index = 0; index < pages.size(); index++) {
                CropGeometry.copyState(pages.get(index), captured.get(index));
            }
            geometryBaseline = baseline;
            geometryPageId = capturedGeometryPage;
            throw error;
        }
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject()
                    .put("schema", 3)
                    .put("id", getSessionId())
                    .put("state", state)
                    .put("pages", pagesToJson(pages));
            // editorPageId may be null; org.json removes a key when put is given null, and restore
            // reads it back with optString and a null fallback.
            if (editorBaseline != null) {
                json.put("editorBaseline", pagesToJson(editorBaseline));
                json.put("editorPageId", editorPageId);
            }
            if (geometryBaseline != null) {
                json.put("geometryBaseline", pagesToJson(geometryBaseline));
                json.put("geometryPageId", geometryPageId);
            }
            return json;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final File newOriginalFile(String extension) {
        File directory = sessionDir;
        if (directory == null) {
            throw new IllegalStateException("lateinit property directory has not been initialized");
        }
        // The random name lands directly inside the session directory, which is where openSession
        // requires each page's original file to be; the file itself is not created here.
        return new File(directory, "original-" + UUID.randomUUID() + "." + extension);
    }

    public final void save() {
        try {
            File directory = sessionDir;
            if (directory == null) {
                throw new IllegalStateException("lateinit property directory has not been initialized");
            }
            File file = new File(directory, "session.json");
            AtomicFile atomic = new AtomicFile(file);
            // AtomicFile writes to a separate file and only replaces session.json in finishWrite,
            // so a failed write leaves the previous version readable.
            FileOutputStream output = atomic.startWrite();
            try {
                output.write(toJson().toString().getBytes(StandardCharsets.UTF_8));
                atomic.finishWrite(output);
            } catch (Exception error) {
                // failWrite discards the partial output, and rethrowing also skips the pointer
                // update below.
                atomic.failWrite(output);
                throw error;
            }
            // 仅编辑中的会话保留恢复指针
            SharedPreferences.Editor editor = prefs.edit();
            // The pointer is updated only after the file is committed, so it never names a session
            // whose latest state failed to reach disk; apply() writes preferences asynchronously.
            if ("editing".equals(state)) editor.putString("activeSession", getSessionId());
            else editor.remove("activeSession");
            editor.apply();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static List<String> pageIds(List<ScanPage> source) {
        // Order and duplicates are kept, which the equals checks elsewhere rely on.
        return source.stream().map(page -> page.pageId).collect(Collectors.toList());
    }

    private static boolean hasInvalidCorner(float[] corners) {
        for (float value : corners) {
            // Example: 1.01, -0.2 or NaN each make the page invalid; 0 and 1 are accepted.
            if (!Float.isFinite(value) || value < 0 || value > 1) return true;
        }
        return false;
    }

    private static JSONArray pagesToJson(List<ScanPage> source) {
        ArrayList<Object> items = new ArrayList<>();
        for (ScanPage page : source) {
            // Each page serialises itself, and the result is wrapped in a JSONArray in list order.
            items.add(page.toJson());
        }
        return new JSONArray(items);
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions pass without
        // declaration; the method never returns normally, and callers write "throw
        // sneakyThrow(...)" only to satisfy flow analysis.
        throw (T) error;
    }
}
