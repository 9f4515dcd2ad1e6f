/*
 * Contract for types that can report a text label through getLabel.
 */
package app.contract;

public interface Labeled {

    String getLabel();
}
