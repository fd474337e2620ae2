// Stands in for AndroidX's Consumer.
package j2;

public interface a_2 {
    void accept(Object value);
}
