package app.ui;

/**
 * Marks the callbacks that RegistrarDispatcher serves.
 */
public interface Callback {
}
