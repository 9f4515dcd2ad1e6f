/*
 * Binds the overall rating item to a seek bar and a floating hint label. Each progress change
 * writes the value into the item's data, notifies changeHandler and moves the hint over the thumb.
 */
package com.ai.pbp.feature.training.exerciseslistedit.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import butterknife.BindView
import com.ai.pbp.R
import com.ai.pbp.feature.training.exerciseslistedit.item.ExerciseListItems
import com.ai.pbp.util.SimpleSeekBarListener
import com.ai.pbp.view.SeekBarHint

class ProgressTrainingRatingViewHolder(context: Context, parent: ViewGroup) :
    ActionViewHolder<ExerciseListItems.RatingItem>(context, R.layout.item_training_progress_rating, parent) {
    @JvmField
    @BindView(R.id.seek_bar_hint)
    var seekBarHint: SeekBarHint? = null
    @JvmField
    @BindView(R.id.seek_bar)
    var seekBar: AppCompatSeekBar? = null

    override fun bind(item: ExerciseListItems.RatingItem) {
        super.bind(item)
        seekBar!!.progress = item.data.rating
        seekBar!!.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                getItem().data.rating = progress
                changeHandler.call()

                // At 0 the hint is hidden and its text and position are left as they were.
                seekBarHint!!.visibility = if (progress > 0) View.VISIBLE else View.INVISIBLE

                if (progress == 0) {
                    return
                }

                // The hint text is the bare number, for example 7 shows as "7".
                seekBarHint!!.text = String.format("%s", progress)

                val imageRect = seekBar.thumb.bounds

                // Example: a hint 40 px wide with margin_small at 8 px gives an offset of 12, so a
                // thumb centred at 100 puts the hint at x = 88.
                val offset = seekBarHint!!.width / 2f - context.resources.getDimensionPixelSize(R.dimen.margin_small)
                val centeredPos = imageRect.exactCenterX() - offset

                seekBarHint!!.x = centeredPos
            }
        })
    }
}
