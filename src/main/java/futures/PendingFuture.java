package futures;

import java.util.concurrent.CompletableFuture;

/** CallbackToFutureAdapter's cancellation future, completed when the completer is dropped. */
public class PendingFuture extends CompletableFuture {
}
