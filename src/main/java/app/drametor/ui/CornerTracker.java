/*
 * Tracks a detected document quad across camera frames and decides when it has held still long
 * enough for an automatic capture. Each call to update checks the corners, smooths them into
 * lastCorners, updates the stability counters and timers, and sets a 0..1 progress value for the
 * hold. A locked quad suppresses both progress and capture until the detection drifts away from it
 * for long enough. update is synchronized, and all state lives in public fields.
 */
package app.drametor.ui;

import java.util.Arrays;

import app.camerax.pigeon.CornerMath;

import app.codec.MathUtils;

public final class CornerTracker {
    public float[] lastCorners;
    public float[] lockedCorners;
    public float progress;
    public long lastCaptureTime;
    public long lastSeenTime;
    public int stableFrames = 0;
    public long stableSince = 0;
    public long unstableSince = 0;

    /**
     * Takes one frame of eight normalized values (four x/y pairs) at timestamp now, and returns
     * true only when every capture condition holds on this frame.
     */
    public final synchronized boolean update(float[] corners, long now) {
        boolean ready = false;
        // Leaving this block means the corners are missing or invalid.
        valid: {
            if (corners != null) {
                if (corners.length == 8) {
                    for (float value : corners) {
                        // The first test rejects NaN and infinities, since both fail abs <=
                        // MAX_VALUE; the others require every coordinate to lie within 0..1.
                        if (!(Math.abs(value) <= Float.MAX_VALUE) || ((double) value) < 0.0d || ((double) value) > 1.0d) {
                            break valid;
                        }
                    }
                    // Shoelace formula for the area of the quad in normalized coordinates.
                    float doubleArea = 0.0f;
                    for (int i = 0; i < 4; i++) {
                        int next = (i + 1) % 4;
                        doubleArea += (corners[next * 2] * corners[(i * 2) + 1]) - (corners[i * 2] * corners[(next * 2) + 1]);
                    }
                    float area = Math.abs(doubleArea / 2.0f);
                    // Rejects quads that are too small or nearly the whole frame: a frame-filling
                    // quad has area 1.0 and fails, while a half-frame quad of 0.5 passes.
                    if (0.12f <= area && area <= 0.97f) {
                        this.lastSeenTime = now;
                        float[] previous = this.lastCorners;
                        // With no previous corners, movement is 1.0, above every threshold, so the
                        // first frame is taken unsmoothed and restarts the stability timer.
                        float movement = previous == null ? 1.0f : CornerMath.distance(previous, corners);
                        float[] smoothed;
                        if (previous != null && !(movement > 0.1f)) {
                            smoothed = new float[8];
                            for (int i3 = 0; i3 < 8; i3++) {
                                // Small moves are blended 35% new and 65% old; for example, old
                                // 0.40 and new 0.50 give 0.435.
                                smoothed[i3] = (corners[i3] * 0.35f) + (previous[i3] * 0.65f);
                            }
                        } else {
                            smoothed = Arrays.copyOf(corners, corners.length);
                        }
                        this.lastCorners = smoothed;
                        float[] locked = this.lockedCorners;
                        if (locked != null) {
                            // A lock is released only after the detection stays more than 0.12
                            // away from it for 800 without a break; coming back within range
                            // resets unstableSince to 0.
                            if (CornerMath.distance(locked, corners) > 0.12f) {
                                if (this.unstableSince == 0) {
                                    this.unstableSince = now;
                                }
                                if (now - this.unstableSince >= 800) {
                                    this.lockedCorners = null;
                                }
                            } else {
                                this.unstableSince = 0L;
                            }
                        }
                        // Movement is measured against the smoothed previous corners, so jitter up
                        // to 0.018 still counts as a stable frame.
                        if (movement > 0.018f) {
                            this.stableSince = now;
                            this.stableFrames = 0;
                        } else {
                            this.stableFrames++;
                        }
                        // Example: 600 after stableSince gives progress 0.5; while a lock is held,
                        // progress stays 0.
                        this.progress = this.lockedCorners == null ? MathUtils.clamp(((float) (now - this.stableSince)) / 1200.0f, 0.0f, 1.0f) : 0.0f;
                        // This class only reads lastCaptureTime and only ever clears
                        // lockedCorners, so both of those gates depend on values set outside
                        // update.
                        if (this.lockedCorners == null && this.stableFrames >= 6 && now - this.stableSince >= 1200 && now - this.lastCaptureTime >= 2500) {
                            ready = true;
                        }
                        return ready;
                    }
                }
            }
        }
        // Invalid frames reset stability, but lastCorners and the lock survive gaps shorter than
        // 1000 since lastSeenTime.
        this.progress = 0.0f;
        this.stableFrames = 0;
        this.stableSince = now;
        if (now - this.lastSeenTime >= 1000) {
            this.lockedCorners = null;
            this.lastCorners = null;
        }
        return false;
    }
}
