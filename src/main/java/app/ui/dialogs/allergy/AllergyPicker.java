/*
 * Defines a picker that is first shown and then asked which allergy ids were chosen.
 */
package app.ui.dialogs.allergy;

import java.util.List;

public interface AllergyPicker {

    void show();

    List<Long> getSelectedIds();
}
