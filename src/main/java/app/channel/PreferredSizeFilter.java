package app.channel;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** A resolution filter that puts one preferred size first when the camera supports it. */
public final class PreferredSizeFilter implements c1.ResolutionFilter {
    public final Size preferredSize;

    public PreferredSizeFilter(Size preferredSize) {
        this.preferredSize = preferredSize;
    }

    @Override
    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        List<Size> sizes = new ArrayList<>(supportedSizes);
        if (sizes.remove(this.preferredSize)) {
            sizes.add(0, this.preferredSize);
        }
        return sizes;
    }
}
