// Stands in for the Media3 muxer's metadata collector: takes one metadata entry.
package media;

public interface SampleSink {
    void write(Object entry);
}
