// Stand-in for the FutureCallback CameraX's DualSurfaceProcessorNode gets the linked surface output with.
package link;

import futures.FutureCallback;

import stream.OutputEdge;

public final class LinkCallback implements FutureCallback {
    public final Object owner;
    public final int kind;
    public final OutputEdge edge;
    public Object output;
    public Throwable error;

    public LinkCallback(Object owner, int kind, OutputEdge edge) {
        this.owner = owner;
        this.kind = kind;
        this.edge = edge;
    }

    /**
     * Only stores the output; CameraX's callback passes it to the processor.
     */
    @Override
    public void onSuccess(Object result) {
        output = result;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
