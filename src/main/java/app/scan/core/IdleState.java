/*
 * Defines IdleState, adding nothing to BaseState, with one shared INSTANCE.
 */
package app.scan.core;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE = new IdleState();
}
