// Stand-in for protobuf-lite's ProtobufArrayList; d is the shared empty list.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class xc extends gc {
    public static final xc d = new xc();
}
