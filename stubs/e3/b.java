// Stand-in for androidx.window's direct executor.
package e3;

public final class b implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
