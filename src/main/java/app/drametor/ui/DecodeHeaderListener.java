/*
 * Used as an ImageDecoder header callback. It runs once the image size is known and before pixels
 * are decoded, which is where the target size and allocator have to be set.
 */
package app.drametor.ui;

import android.graphics.ImageDecoder;
import android.util.Log;

import app.camerax.pigeon.BitmapSizes;
import app.decoding.DecoderHelper;

/** Sets the decode target size computed for the image and logs the original and target sizes. */
public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final long imageId;
    public final boolean verbose;

    public DecodeHeaderListener(long imageId, boolean verbose) {
        this.imageId = imageId;
        this.verbose = verbose;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // BitmapSizes.fit takes the image id and the original width and height, and returns the
        // target width as first and the height as second.
        app.util.Pair target = BitmapSizes.fit(this.imageId, imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        int targetWidth = ((Number) target.first).intValue();
        int targetHeight = ((Number) target.second).intValue();
        imageDecoder.setTargetSize(targetWidth, targetHeight);
        DecoderHelper.useSoftwareAllocator(imageDecoder);
        // verbose is only printed in the log line; it does not change the sizes chosen.
        Log.d("ReadFlowScanner", "viewer_decode detail=" + this.verbose + " original=" + imageInfo.getSize().getWidth() + "x" + imageInfo.getSize().getHeight() + " target=" + targetWidth + "x" + targetHeight);
    }
}
