/*
 * A Function0 carrying three untyped slots and a kind; a() casts the slots as that kind needs.
 * Kind 0 copies crop state from the third slot's page to the first slot's page and commits the
 * pending edit. Kind 1 validates the export file name. Any other kind builds an operating-mode
 * result from flow values. The three-argument constructor always creates kind 1, while the
 * four-argument one takes its arguments in the order first, third, second.
 */
package app.drametor.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.EditText;

import app.camerax.pigeon.CropGeometry;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.Map;

import p0.e2_2;
import p0.f2_2;

/**
 * Parameterless callbacks; the kind selects which one runs.
 */
public final class ScannerDialogAction implements functions.Function0 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScannerDialogAction(EditText editText, DrameTorActivity activity, Dialog dialog) {
        this.kind = 1;
        this.first = editText;
        this.second = activity;
        this.third = dialog;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return ScannerDialogAction.copyPageState((ScanPage) first, (DrameTorActivity) second, (ScanPage) third);
            case 1:
                return ScannerDialogAction.confirmFileName((EditText) first, (DrameTorActivity) second, (Dialog) third);
            default:
                return ScannerDialogAction.createWithOperatingMode((u.j0_2) first, (u.c0_2) second, (z.i_2) third);
        }
    }

    private static Object createWithOperatingMode(u.j0_2 flows, u.c0_2 scope, z.i_2 modeFactory) {
        f2_2 customMode;
        // A custom mode is taken from flows.f only when the check on the value of flows.e passes.
        // Without one, the id is 0.
        if (((e2_2) flows.e.getValue()).c()) {
            customMode = (f2_2) flows.f.getValue();
        } else {
            customMode = null;
        }

        int customModeId;
        if (customMode != null) {
            // Ids 0 and 1 map to themselves and any other id passes through unchanged, so the id
            // always equals customMode.h.
            switch (customMode.h) {
                case 0:
                    customModeId = 0;
                    break;
                case 1:
                    customModeId = 1;
                    break;
                default:
                    customModeId = customMode.h;
                    // Standard ids are handled above, so this check never matches here.
                    if (customModeId == 0 || customModeId == 1) {
                        Log.e("CXCP", "Custom operating mode " + customModeId + " conflicts with standard modes");
                        j0.ThrowHelpers.l("kotlin.Unit");
                        return null;
                    }
                    break;
            }
        } else {
            customModeId = 0;
        }

        z.h_2 result = modeFactory.a(customModeId, customMode, false, scope, null, (Map) flows.c.getValue(), (Map) flows.d.getValue());
        return result;
    }

    /**
     * A name that is empty after strings.Whitespace.trim shows an error and leaves the dialog open. A non-PDF
     * export with more than maxPages pages shows a toast and also leaves it open. Otherwise the
     * title is stored before the dialog closes and export starts.
     */
    private static Object confirmFileName(EditText nameInput, DrameTorActivity activity, Dialog dialog) {
        // The trimmed name is computed again below when it is stored.
        if (strings.Whitespace.trim(nameInput.getText().toString()).toString().length() == 0) {
            nameInput.setError("请输入文件名称");
        } else {
            if (!activity.asPdf) {
                ScanSessionStore store = activity.store;
                if (store == null) {
                    ma.h_2.c("store");
                    throw null;
                }

                // This check applies only to non-PDF exports. Returning here keeps the dialog open
                // and leaves the title unchanged.
                if (store.pages.size() > activity.maxPages) {
                    activity.showToast("提取文字最多 " + activity.maxPages + " 页，请返回整理文档选择页面");
                    return kotlin.Unit.INSTANCE;
                }
            }

            // The title is set before startExport, and finishExport later puts this title in the
            // result intent.
            activity.screenTitle = strings.Whitespace.trim(nameInput.getText().toString()).toString();
            dialog.dismiss();
            activity.startExport();
        }

        return kotlin.Unit.INSTANCE;
    }

    private static Object copyPageState(ScanPage target, DrameTorActivity activity, ScanPage source) {
        // As called from a(), the first slot is the target and the third slot is the source. The
        // boolean returned by commitPendingEdit is not used.
        CropGeometry.copyState(target, source);
        activity.commitPendingEdit();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order is first, third, second, unlike the field order. For kind 0 this means
     * callers pass the target page, the source page, then the activity.
     */
    public ScannerDialogAction(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
