/*
 * Immutable pairing of a binary messenger with a binary handler, exposed as public final fields.
 */
package app.messaging;

import tasks.BinaryHandler;

import channels.BinaryMessenger;

/** 一个 messenger 与 handler 的绑定. */
public final class HandlerBinding {
  public final BinaryMessenger messenger;
  public final BinaryHandler handler;

  public HandlerBinding(BinaryMessenger messenger, BinaryHandler handler) {
    this.messenger = messenger;
    this.handler = handler;
  }
}
