// Stand-in for CameraX's PreviewView: shows the camera frames as its scale type fits them; its
// metering point factory maps a view position to a normalised point.
package r1;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class k extends FrameLayout {
    private final ImageView frameView;

    public k(Context context) {
        super(context);
        frameView = new ImageView(context);
        setScaleType(ScaleType.FILL_CENTER);
        addView(frameView, new LayoutParams(-1, -1));
    }

    /** Stand-in for PreviewView.ScaleType: FILL_CENTER crops the frame to the view, FIT_CENTER shows it whole. */
    public enum ScaleType { FILL_CENTER, FIT_CENTER }

    public void setScaleType(ScaleType type) {
        frameView.setScaleType(type == ScaleType.FIT_CENTER ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    public Object getSurfaceProvider() {
        return this;
    }

    public void showFrame(Bitmap frame) {
        post(() -> frameView.setImageBitmap(frame));
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(this);
    }

    /** Stand-in for CameraX's MeteringPointFactory: b(x, y, size). */
    public static final class MeteringPointFactory {
        private final k view;

        MeteringPointFactory(k view) {
            this.view = view;
        }

        public j0.MeteringPoint b(float x, float y, float size) {
            float w = Math.max(1, view.getWidth());
            float h = Math.max(1, view.getHeight());
            return new j0.MeteringPoint(x / w, y / h, size);
        }
    }
}
