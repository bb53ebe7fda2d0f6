/*
 * Supplies an Observer instance that declares no members and adds no behaviour of its own.
 */
package app.callback;

public final class EmptyObserver implements Observer {

}
