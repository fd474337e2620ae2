/*
 * Message type with no fields, answering i through a switch and keeping one shared default
 * instance.
 */
package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;

/** A text-data message whose fields are not known here. */
public final class OptionsMessage extends ac_2 {
    private static final OptionsMessage DEFAULT_INSTANCE;

    @Override
    public final Object i(int method, ac_2 arg0) {
        // i(1) gives byte 1, i(4) a new message, i(5) a MessageBuilder whose constructor calls
        // i(4), i(6) the default; other values give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OptionsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        OptionsMessage defaultInstance = new OptionsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ac_2.d(OptionsMessage.class, defaultInstance);
    }
}
