/*
 * Formats a slice of an array as bracketed text and nulls out a range of slots.
 */
package app.camerax.pigeon;


public abstract class ArrayHelpers
{
    public static final String joinElements(Object[] array, int offset, int length, java.util.Collection thisCollection)
    {
        // Sizes the buffer at three characters per element plus the brackets; a length of zero
        // yields "[]".
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");

        for (int i = 0; i < length; ++i)
        {
            if (i > 0)
            {
                builder.append(", ");
            }

            Object element = array[offset + i];
            // Identity comparison replaces the owning collection with a marker, so for elements x,
            // y and the collection itself the output is "[x, y, (this Collection)]" instead of
            // recursing into its own text.
            if (element == thisCollection)
            {
                builder.append("(this Collection)");
            }
            else
            {
                builder.append(element);
            }
        }

        return builder.append("]").toString();
    }

    /**
     * Clears indices from inclusive to to exclusive; when from is not below to nothing changes.
     */
    public static final void clearRange(Object[] array, int from, int to)
    {
        while (from < to)
        {
            array[from] = null;
            ++from;
        }
    }
}
