package com.peldario.app.drametor;

public final class OssNative {

    public static final OssNative INSTANCE = new OssNative();

    static {
        // Both libraries load on first use of the class, with OpenCV loaded before the scanner
        // library.
        System.loadLibrary("opencv_java4");
        System.loadLibrary("readflow_oss_scanner");
    }

    public final native void render(long j, long j2, float[] quad, int style_idx, int paper_idx,
                                    float exposure, float vignette, float brightness, float background,
                                    float gamma, float sharpness);

    public final native float[] detect(long mat_addr);

}
