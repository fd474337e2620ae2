// Stand-in for camera-pipe PruningProcessingQueue's job-completion select clause lambda.
package app.scan.core;

public final class JobCompletionClause {
    public final Object activeJob;
    public final Object completion;
    public final int kind;

    public JobCompletionClause(Object activeJob, Object completion, int kind) {
        this.activeJob = activeJob;
        this.completion = completion;
        this.kind = kind;
    }
}
