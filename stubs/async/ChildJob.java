// Stands in for kotlinx.coroutines' Job(parent): a job under the given parent job (or none).
package async;

public final class ChildJob extends HandlerAdapter {
    public final HandlerAdapter parent;

    public ChildJob(HandlerAdapter parent) {
        this.parent = parent;
    }
}
