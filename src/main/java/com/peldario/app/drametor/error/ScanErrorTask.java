package com.peldario.app.drametor.error;

import android.util.Log;

import com.peldario.app.drametor.DrameTorActivity;

import java.io.IOException;

/**
 * A page preview render failed (posted to the main thread): the key is released for the same
 * editor generation, and memory or file failures are told; the edits stay as they are.
 */
public final class ScanErrorTask implements Runnable {
    public final int epoch;
    public final DrameTorActivity activity;
    public final String key;
    public final Exception error;

    public ScanErrorTask(int epoch, DrameTorActivity activity, String key, Exception error) {
        this.epoch = epoch;
        this.activity = activity;
        this.key = key;
        this.error = error;
    }

    @Override
    public void run() {
        if (epoch == activity.cropGeneration) {
            activity.pendingCropKeys.remove(key);
        }
        Log.w("ReadFlowDrameTor", "preview_failed", error);
        if (epoch == activity.cropGeneration && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showToast(error instanceof IOException ? "无法读取原图，编辑已保留" : "预览生成失败，编辑已保留");
        }
    }
}
