package listenable;

import java.util.concurrent.Future;

/** A ListenableFuture. */
public interface AsyncResult extends Future {
}
