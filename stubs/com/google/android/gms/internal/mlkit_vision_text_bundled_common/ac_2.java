// Stand-in for protobuf-lite's GeneratedMessageLite as ML Kit's bundled copy names it: i() is
// dynamicMethod (4 a new instance, 5 a builder, 6 the default instance); d() is where a default instance is
// registered (nothing reads it back).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class ac_2 {
    public abstract Object i(int method, ac_2 arg0);

    public static void d(Class type, ac_2 defaultInstance) {
    }
}
