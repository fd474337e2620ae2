/*
 * Bridges to native image-processing code; detect and render work on objects passed by native
 * address.
 */
package com.peldario.app.drametor;

public final class OssNative {

    public static final OssNative INSTANCE = new OssNative();

    static {
        // Both libraries load once, when the class initializes, before any native call.
        System.loadLibrary("opencv_java4");
        System.loadLibrary("readflow_oss_scanner");
    }

    public final native void render(long srcAddr, long dstAddr, float[] quad, int style, int rotation,
                                    float brightness, float contrast, float whiteBalance, float shadow,
                                    float background, float sharpen);

    public final native float[] detect(long mat_addr);

}
