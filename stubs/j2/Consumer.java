// Stands in for AndroidX's Consumer.
package j2;

public interface Consumer {
    void accept(Object value);
}
