/*
 * Lets callbacks close a dialog without seeing its concrete type.
 */
package app.dialog.dismissable;

public interface Dismissable {
    void dismiss();
}
