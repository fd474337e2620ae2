package app.textdata;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ac_2;

/** Builder of a text-data message: starts from a new instance of the message's default. */
public final class MessageBuilder {
    public final ac_2 defaultInstance;
    public final ac_2 instance;

    public MessageBuilder(ac_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ac_2) defaultInstance.i(4, null);
    }

    public ac_2 build() {
        return instance;
    }
}
