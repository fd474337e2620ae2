/*
 * Defines a message type with a long timestamp_, an int bitField0_ and an entries_ field; the
 * static block builds the default instance at class load, and i hands out that instance, new
 * instances, a MessageBuilder or a yc built over it.
 */
package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yc;

public final class TimestampMessage extends ac_2 {
  private static final TimestampMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private long timestamp_;

  private gc entries_;

  static {
    TimestampMessage defaultInstance = new TimestampMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ac_2.d(
        TimestampMessage.class, defaultInstance);
  }

  /**
   * entries_ is set in the constructor instead of at its declaration, so every instance,
   * DEFAULT_INSTANCE included, starts with xc.d there.
   */
  public TimestampMessage() {
    entries_ = xc.d;
  }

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
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
          };
          java.lang.String info =
              "";
          return new yc(DEFAULT_INSTANCE, info, objects);
        }
      // Method 6 returns the single default instance, while method 4 returns a new
      // TimestampMessage each call.
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 3 : {
        return new TimestampMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }
}
