/*
 * Defines a message type holding seven message-typed fields and one boolean beside a bitField0_
 * int; its i method answers numbered requests with a constant byte, a yc, a new instance, a
 * MessageBuilder or the shared default instance built in the static block.
 */
package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yc;

public final class ResultMessage extends ac_2 {
  private static final ResultMessage DEFAULT_INSTANCE;
  /**
   * Every field keeps its Java default on construction: bitField0_ is 0, the message references
   * are null and enabled_ is false.
   */
  private int bitField0_;
  private ConfigMessage conf_;
  private MetaMessage meta_;
  private StateMessage state_;
  private SummaryMessage summary_;
  private boolean enabled_;
  private OutcomeMessage result_;
  private ExtrasMessage extras_;
  private OptionsMessage options_;

  // Protobuf runtime hook: the requested operation is selected by its number.
  @java.lang.Override
  public final Object i(int method, ac_2 arg0) {
    switch (method - 1) {
      case 0:
        // Always reports 1 for method 1, since this class keeps no cached byte the way
        // FlagsMessage does.
        return (byte) 1;
      case 2:
        {
          java.lang.Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
          java.lang.String info =
              "";
          return new yc(
              DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new ResultMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    ResultMessage defaultInstance = new ResultMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ac_2.d(
        ResultMessage.class, defaultInstance);
  }
}
