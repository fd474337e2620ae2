// Stand-in for a CameraX capture node: the graph input, its context, format, input and output maps.
package session;

import capture.SessionCallbacks;

import graph.GraphOptions;

import node.NodeContext;

import java.util.Map;

public final class StreamNode {
    public final GraphInput input;
    public final NodeContext context;
    public final int format;
    public final Map inputs;
    public final Map outputs;
    public final GraphOptions options;
    public final SessionCallbacks callbacks;
    public final boolean supported;

    public StreamNode(GraphInput input, NodeContext context, int format, Map inputs, Map outputs,
            GraphOptions options, SessionCallbacks callbacks, boolean supported) {
        this.input = input;
        this.context = context;
        this.format = format;
        this.inputs = inputs;
        this.outputs = outputs;
        this.options = options;
        this.callbacks = callbacks;
        this.supported = supported;
    }
}
