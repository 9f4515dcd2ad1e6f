/*
 * Shows the meal template's name in an editable field and reports each edit, as the full current
 * text, to a caller-supplied callback. Each bind replaces the field's text watcher with a new one,
 * so only the watcher from the latest bind is attached.
 */
package com.ai.pbp.holders.nutrition.mealtemplate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.util.SimpleTextWatcher;
import com.ai.pbp.viewmodel.item.row.RowModel;

import app.context.ItemViewHolder;
import rx.functions.Action1;

public class NutritionMealTemplateNameEditViewHolder extends ItemViewHolder<RowModel.SubtitleRow> {

    @BindView(R.id.nutrition_meal_template_name_text_view)
    EditText nameTextView;

    /**
     * Receives the whole text after every change; may be null, in which case edits are not
     * reported.
     */
    private final Action1<String> nameChangeAction;

    /**
     * Kept only so the next bind can remove it; without it, watchers from every earlier bind would
     * stay attached and each keystroke would call the action several times.
     */
    private SimpleTextWatcher nameWatcher;

    public NutritionMealTemplateNameEditViewHolder(
            Context context, ViewGroup viewGroup, Action1<String> nameChangeAction) {
        super(context, R.layout.item_nutrition_meal_template_name_edit, LayoutInflater.from(context), viewGroup);
        this.nameChangeAction = nameChangeAction;
    }

    @Override
    public void bind(RowModel.SubtitleRow rowModel) {
        super.bind(rowModel);
        // The previous watcher is detached and the text is set before the watcher below is
        // attached, so no watcher reports the bound value as an edit.
        if (nameWatcher != null) {
            nameTextView.removeTextChangedListener(nameWatcher);
        }
        nameTextView.setText(rowModel.getValue());
        nameWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (nameChangeAction != null) {
                    nameChangeAction.call(s.toString());
                }
            }
        };
        nameTextView.addTextChangedListener(nameWatcher);
    }

}
