package app.camerax.pigeon;

import boxing.BoolMessage;
import boxing.IntMessage;
import boxing.ObjectMessage;

/** Wraps primitive values in holder objects. */
public abstract class MessageWrappers {

    /** Wraps boolean to BoolMessage, stored as 1 or 0 */
    public static final BoolMessage wrapBoolean(boolean value) {
        BoolMessage message = new BoolMessage();
        message.value = value ? 1 : 0;
        return message;
    }

    /** Wraps int into an IntMessage */
    public static final IntMessage wrapInt(int value) {
        IntMessage message = new IntMessage();
        message.value = value;
        return message;
    }

    /** Wraps value into an ObjectMessage */
    public static final ObjectMessage wrapObject(Object value) {
        ObjectMessage message = new ObjectMessage();
        message.value = value;
        return message;
    }
}
