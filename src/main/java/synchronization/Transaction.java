package synchronization;

/** Work run inside a database transaction. */
public interface Transaction {
    Object execute();
}
