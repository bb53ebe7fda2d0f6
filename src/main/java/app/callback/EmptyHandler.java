/*
 * Supplies a Handler2 instance that declares no members and adds no behaviour of its own.
 */
package app.callback;

public final class EmptyHandler implements Handler2 {

}
