// Stands in for kotlinx.coroutines' Job as camera-pipe's parent job of its scopes.
package async;

import coroutines.CompletableTask;

public class HandlerAdapter extends CompletableTask {
}
