/*
 * A selectable item of view type 3 holding plain text.
 */
package com.ai.pbp.viewmodel.item.selection;

public class TextItem extends SelectableItem<String> {
    public TextItem(String item) {
        super(item, 3);
    }
}
