/*
 * A Runnable whose action code picks one of several unrelated small jobs, casting target and
 * payload to the types that job expects. Cases 0 and 1 end a failed job: they clear busy, close
 * the export dialog, and report only while the activity is not finishing or destroyed. Case 2 is a
 * one-shot timeout guarded by a shared flag. Cases 3 and 4 hand a bitmap to a view or recycle it.
 * The remaining cases forward camera, surface and executor work to the objects they were given.
 */
package app.drametor.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldario.app.drametor.DrameTorActivity;

import j0.SurfaceRequest;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import z.k3_2;

public final class ScanRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Builds action 2, pairing the activity with a flag that other code may also hold.
     */
    public ScanRunnable(ma.BooleanRef timeoutFlag, DrameTorActivity drameTorActivity) {
        this.action = 2;
        this.payload = timeoutFlag;
        this.target = drameTorActivity;
    }

    public ScanRunnable(Object obj, int action, Object obj2) {
        this.action = action;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        Object payload = this.payload;
        switch (action) {
            case 0:
                DrameTorActivity drameTorActivity = (DrameTorActivity) target;
                Exception exception = (Exception) payload;
                // Busy is cleared and the dialog closed before the lifecycle check, so that state
                // is reset even when the activity is going away.
                drameTorActivity.busy = false;
                Dialog dialog = drameTorActivity.exportDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!drameTorActivity.isFinishing() && !drameTorActivity.isDestroyed()) {
                    TextView textView = drameTorActivity.statusLabel;
                    if (textView != null) {
                        textView.setText("处理未完成，可重试");
                        // A cancellation keeps the scanned pages: it returns to the page grid with
                        // a toast instead of showing an error.
                        if (exception instanceof CancellationException) {
                            drameTorActivity.showPageGrid();
                            drameTorActivity.showToast("已取消处理，扫描页面已保留");
                        } else {
                            drameTorActivity.showError(exception);
                        }
                    } else {
                        ma.h_2.c("status");
                        throw null;
                    }
                }
                return;
            case 1:
                DrameTorActivity drameTorActivity2 = (DrameTorActivity) target;
                LinkageError linkageError = (LinkageError) payload;
                drameTorActivity2.busy = false;
                Dialog dialog2 = drameTorActivity2.exportDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (!drameTorActivity2.isFinishing() && !drameTorActivity2.isDestroyed()) {
                    // The LinkageError is kept as the cause of the reported IllegalStateException.
                    drameTorActivity2.showError(new IllegalStateException("扫描组件加载失败，请退出后重试", linkageError));
                }
                return;
            case 2:
                ma.BooleanRef timeoutFlag = (ma.BooleanRef) payload;
                DrameTorActivity drameTorActivity3 = (DrameTorActivity) target;
                // Acts at most once per flag. It sets the flag before acting, so a later run with
                // the same flag, or code that has already set it, makes this run do nothing.
                if (!timeoutFlag.a) {
                    timeoutFlag.a = true;
                    drameTorActivity3.busy = false;
                    drameTorActivity3.showToast("权益确认超时，请恢复原任务后重试");
                    return;
                }
                return;
            case 3:
                A4ImageView a4ImageView = (A4ImageView) target;
                Bitmap bitmap = (Bitmap) payload;
                // A detached view will not display the bitmap, so the bitmap is recycled right
                // away to free its memory.
                if (a4ImageView.isAttachedToWindow()) {
                    a4ImageView.setImageBitmap(bitmap);
                    return;
                } else {
                    bitmap.recycle();
                    return;
                }
            case 4:
                DrameTorActivity drameTorActivity4 = (DrameTorActivity) target;
                Bitmap bitmap2 = (Bitmap) payload;
                // The thumbnail is updated only in camera mode; in any other mode the bitmap is
                // recycled.
                if (ma.h_2.a(drameTorActivity4.screenMode, "camera")) {
                    ImageView imageView = drameTorActivity4.latestThumb;
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap2);
                        return;
                    }
                    return;
                }
                bitmap2.recycle();
                return;
            case 5:
                u.o_2 captureCallback = (u.o_2) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                // Forwards an abort for this session to the callback held in captureCallback.a,
                // with -1 as the sequence id.
                captureCallback.a.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            case 6:
                ((c0.f1_2) target).w((c0.CaptureConfig) payload);
                return;
            case 7:
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            case 8:
                k3_2 executor = (k3_2) target;
                Runnable runnable = (Runnable) payload;
                ThreadLocal threadLocal = executor.d;
                // Marks the running thread through the executor's thread-local while the wrapped
                // runnable runs. The finally block removes the mark even if the runnable throws,
                // so the thread does not keep it afterwards.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 9:
                z0.DefaultSurfaceProcessor processor = (z0.DefaultSurfaceProcessor) target;
                z0.PendingSnapshot listener = (z0.PendingSnapshot) payload;
                processor.k.add(listener);
                return;
            case 10:
                z0.DefaultSurfaceProcessor processor2 = (z0.DefaultSurfaceProcessor) target;
                z0.SurfaceOutput output = (z0.SurfaceOutput) payload;
                // Gets a Surface for this output on executor c and passes it to processor2.a. It
                // then records it in map h under the output, which pairs the output with its
                // Surface.
                Surface outputSurface = output.b(processor2.c, new a1.g_2(processor2, 4, output));
                processor2.a.g(outputSurface);
                processor2.h.put(output, outputSurface);
                return;
            case 11:
                z0.DefaultSurfaceProcessor processor3 = (z0.DefaultSurfaceProcessor) target;
                SurfaceRequest request = (SurfaceRequest) payload;
                processor3.i++;
                z0.OpenGlRenderer renderer = processor3.a;
                b1.i_2.d(renderer.a, true);
                b1.i_2.c(renderer.c);
                // The new SurfaceTexture is built on renderer.m as its GL texture name, and its
                // buffer size is set to the request's size.
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(renderer.m);
                Size size = request.b;
                surfaceTexture2.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture2);
                t0.HandlerScheduledExecutorService callbackExecutor = processor3.c;
                request.b(callbackExecutor, new u.y_2(processor3, 9, request));
                request.a(surface2, callbackExecutor, new z0.d_2(processor3, request, surfaceTexture2, surface2));
                // The frame listener is attached last, after the Surface has been handed to the
                // request.
                surfaceTexture2.setOnFrameAvailableListener(processor3, processor3.d);
                return;
            case 12:
                z0.SurfaceOutput output2 = (z0.SurfaceOutput) target;
                ((j2.Consumer) ((AtomicReference) payload).get()).accept(new j0.SurfaceOutputEvent(output2));
                return;
            default:
                z8.b resultHolder = (z8.b) target;
                ArrayList arrayList = (ArrayList) payload;
                resultHolder.b.a(arrayList);
                return;
        }
    }
}
