package app.camerax.pigeon;

/** The field annotation type (ProtoField), under the name these registration classes use. */
public @interface MessageType {
}
