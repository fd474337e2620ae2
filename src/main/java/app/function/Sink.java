package app.function;

/** encoding.Sink under the name these encoders implement: they write accept. */
public interface Sink extends encoding.Sink {
}
