/*
 * Annotation type giving a field's order number and its integer encoding strategy.
 */
package app.codec;

public @interface ProtoField {
    int order();

    IntEncoding strategy() default IntEncoding.DEFAULT;
}
