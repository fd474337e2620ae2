/*
 * Defines a message type whose i method answers numbered requests by returning a cached state
 * byte, a yc built over the shared default instance, a new FlagsMessage, a MessageBuilder, or that
 * default instance itself, which the static block creates once at class load.
 */
package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yc;

public final class FlagsMessage extends ac_2 {
  private static final FlagsMessage DEFAULT_INSTANCE;
  private Object value_;

  private int valueCase_ = 0;
  private gc items_ = xc.d;

  // Protobuf runtime hook: the requested operation is selected by its number.
  @java.lang.Override
  public final Object i(int method, ac_2 arg0) {
    // Dispatch is on method minus one, so method 6 reaches case 5, while method 2 or any number
    // outside 1 to 6 falls to default.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          java.lang.Object[] objects = {
            "",
            "",
            "",
            k0_2.class,
          };
          java.lang.String info =
              "";
          return new yc(
              DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new FlagsMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        {
          // Stores 1 when arg0 is given and 0 when it is null, replacing the starting value of 2
          // that case 0 returns until this branch runs.
          this.memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
          return null;
        }
    }
  }
  private byte memoizedIsInitialized = 2;

  static {
    FlagsMessage defaultInstance = new FlagsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ac_2.d(
        FlagsMessage.class, defaultInstance);
  }
}
