// Stand-in for ML Kit's bundled immutable list (language candidates) and protobuf-lite's
// ProtobufList.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;

public class gc extends ArrayList<Object> {
}
