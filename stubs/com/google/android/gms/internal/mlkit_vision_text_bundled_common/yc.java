// Stand-in for protobuf-lite's RawMessageInfo: a message's schema (its info string and objects).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class yc {
    public final ac_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public yc(ac_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
