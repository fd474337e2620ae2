/*
 * Defines a message type with one field, labels_, whose i method returns the constant byte 1 for
 * method 1, a yc over the default instance for method 3, and a new LabelsMessage, a MessageBuilder
 * or the default instance for methods 4 to 6.
 */
package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yc;

public final class LabelsMessage extends ac_2 {
  private static final LabelsMessage DEFAULT_INSTANCE;
  private gc labels_ = xc.d;

  // Protobuf runtime hook: the requested operation is selected by its number.
  @java.lang.Override
  public final Object i(
      int method,
      ac_2 arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // The Label class literal is passed together with the strings into the yc constructor.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            Label.class,
          };
          java.lang.String info =
              "";
          return new yc(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 3 : {
        return new LabelsMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      default:
        // Method 2 and any unmatched number return null here without changing any state.
        return null;
    }
  }

  static {
    LabelsMessage defaultInstance = new LabelsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ac_2.d(
        LabelsMessage.class, defaultInstance);
  }
}
