// Stand-in for ML Kit's bundled language candidate: confidence o, language code p.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class j_2 {
    private final String language;
    private final float confidence;

    public j_2(String language, float confidence) {
        this.language = language;
        this.confidence = confidence;
    }

    public float o() {
        return confidence;
    }

    public String p() {
        return language;
    }
}
