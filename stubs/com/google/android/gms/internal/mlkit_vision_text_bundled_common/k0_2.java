// Stand-in for a protobuf-lite message type named in a schema.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class k0_2 {
}
