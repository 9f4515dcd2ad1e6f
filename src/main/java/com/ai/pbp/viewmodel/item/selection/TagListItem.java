/*
 * A selectable view-type 6 item whose value is a whole list of tags. Each tag's toString returns
 * its text, so the list's toString shows the tag texts.
 */
package com.ai.pbp.viewmodel.item.selection;

import java.util.List;

public class TagListItem extends SelectableItem<List<TagListItem.Tag>>{
    public TagListItem(List<Tag> item) {
        super(item, 6);
    }

    public static class Tag{
        private String text = "";

        public Tag(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return getText();
        }
    }
}
