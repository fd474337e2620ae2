// Stand-in for ML Kit's bundled recognized item: its box is rotated (t, p), axis-aligned (o, r),
// or the plain box q.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class e_2 {
    /** A rotated box. */
    public static final class Rotated {
        private final m9_2 box;

        public Rotated(m9_2 box) {
            this.box = box;
        }

        public m9_2 p() {
            return box;
        }
    }

    /** An axis-aligned box. */
    public static final class Aligned {
        private final m9_2 box;

        public Aligned(m9_2 box) {
            this.box = box;
        }

        public m9_2 o() {
            return box;
        }
    }

    private final Rotated rotated;
    private final Aligned aligned;
    private final m9_2 box;

    public e_2(Rotated rotated, Aligned aligned, m9_2 box) {
        this.rotated = rotated;
        this.aligned = aligned;
        this.box = box;
    }

    public boolean t() {
        return rotated != null;
    }

    public Rotated p() {
        return rotated;
    }

    public boolean o() {
        return aligned != null;
    }

    public Aligned r() {
        return aligned;
    }

    public m9_2 q() {
        return box;
    }
}
