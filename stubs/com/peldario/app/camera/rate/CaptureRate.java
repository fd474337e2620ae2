// Stands in for Media3's capture frame rate of a track (frames per second, or absent).
package com.peldario.app.camera.rate;

public final class CaptureRate {
    public final float fps;

    public CaptureRate(float fps) {
        this.fps = fps;
    }
}
