/*
 * Main-thread callback for background loads, chosen by kind. Kinds 0 and 1 are failure reports for
 * the high-resolution view: when both the token and path still match, the path moves from
 * pendingPath to pendingPreviewPath and one of two toasts is shown. Any other kind removes the
 * path from pendingCropKeys. Every branch acts only if the token equals cropGeneration, so results
 * from an earlier generation are dropped.
 */
package app.drametor.ui;

import com.peldario.app.drametor.DrameTorActivity;

import java.util.Objects;

public final class ScanUpdateTask implements Runnable {
    public final int kind; public final int token; public final DrameTorActivity activity; public final String path;
    /**
     * Arguments come token, activity, path and then kind, which is not the field order.
     */
    public ScanUpdateTask(int token,DrameTorActivity activity,String path,int kind){this.kind=kind;this.token=token;this.activity=activity;this.path=path;}
    @Override public final void run() {
        switch (kind) {
            case 0:
                // Objects.equals also matches when pendingPath and path are both null.
                if (token == activity.cropGeneration && Objects.equals(activity.pendingPath, path)) {
                    activity.pendingPreviewPath=path; activity.pendingPath=null;
                    activity.showToast("高清查看加载失败，请返回后重试；编辑已保留");
                }
                break;
            case 1:
                if (token == activity.cropGeneration && Objects.equals(activity.pendingPath, path)) {
                    activity.pendingPreviewPath=path; activity.pendingPath=null;
                    activity.showToast("高清查看内存不足，请返回后重试");
                }
                break;
            default:
                // This branch checks only the generation, not pendingPath.
                if (token==activity.cropGeneration) activity.pendingCropKeys.remove(path);
        }
    }
}
