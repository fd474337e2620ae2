package suspend;

/** Turns a selected clause's raw result into the value handed to its block: (clauseObject, param, result). */
public interface ProcessFunction {
    Object invoke(Object clauseObject, Object param, Object clauseResult);
}
