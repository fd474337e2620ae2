/*
 * Makes a ProtoField annotation instance in code, so a field descriptor can carry a field number
 * without a real annotation. strategy is always DEFAULT.
 */
package app.camerax.pigeon;

import app.codec.IntEncoding;
import app.codec.ProtoField;

import java.lang.annotation.Annotation;

/** A {@link ProtoField} value made in code: the field number, written as a plain varint. */
public class FieldTag implements ProtoField {
    public final int order;

    public FieldTag(int order) {
        this.order = order;
    }

    @Override
    public int order() {
        return order;
    }

    @Override
    public IntEncoding strategy() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    /**
     * Equality looks only at order, and only against other FieldTag objects.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FieldTag && ((FieldTag) other).order == order;
    }

    @Override
    public int hashCode() {
        // Follows the Annotation.hashCode rule: for each member, 127 times the hash of the member
        // name, XOR the hash of the member value, all summed. An int's hash is the int itself, so
        // order is used directly.
        return ((127 * "order".hashCode()) ^ order)
                + ((127 * "strategy".hashCode()) ^ IntEncoding.DEFAULT.hashCode());
    }

    @Override
    public String toString() {
        return "@ProtoField(order=" + order + ", strategy=DEFAULT)";
    }
}
