/*
 * Read-only List view over an array of enum constants, sized by the array length. Lookups never
 * scan: contains and indexOf index the array by the element's ordinal, so they assume each
 * constant sits at its own ordinal position.
 */
package app.collections;

import java.io.Serializable;
import java.util.RandomAccess;

import text.TextHelpers;

import lists.Exceptions;
import lists.ListBase;

/**
 * A serializable `List` implementation wrapping the values of an enum class.
 */
public final class EnumValuesList extends ListBase implements RandomAccess, Serializable {

    public final Enum[] values;

    public EnumValuesList(Enum[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }

        Enum constantEnumElement = (Enum) element;
        int ordinal = constantEnumElement.ordinal();
        // An element counts as present only if the slot at its ordinal holds that exact instance,
        // so a constant of another enum with an in-range ordinal yields false.
        Enum found = ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
        return found == constantEnumElement;
    }

    @Override
    public Object get(int index) {
        Enum[] values = this.values;

        if (index < 0 || index >= values.length) {
            // Out-of-range indexes are reported through Exceptions.fail; the null return is
            // reached only if that call returns.
            Exceptions.fail(TextHelpers.format("index: ",", size: ", index, values.length));
            return null;
        }

        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }

        Enum constantEnumElement = (Enum) element;
        int ordinal = constantEnumElement.ordinal();
        Enum found = ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;

        // A match returns the ordinal itself as the index, e.g. a constant with ordinal 2 found in
        // slot 2 gives 2.
        return found == constantEnumElement ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Ordinal lookup can match at most one slot per element, so the first and last index are
        // the same.
        return indexOf(element);
    }
}
