package app.camerax.pigeon;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public abstract class ListViews {

    /**
     * Returns a view of {@code list} whose elements are converted with {@code function}.
     */
    public static <A, B> AbstractList<B> wrapList(
            List<A> list, ValueTransformer function) {
        if (list instanceof RandomAccess) {
            return new com.google.android.gms.internal.mlkit_vision_text_bundled_common.TransformingRandomAccessList(list, function);
        } else {
            return new com.google.android.gms.internal.mlkit_vision_text_bundled_common.TransformingSequentialList(list, function);
        }
    }


}
