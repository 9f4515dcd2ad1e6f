/*
 * Shows a single previewable release item that is read from the launching intent, and its button
 * opens the item's target screen before this activity closes. Callers build the intent with
 * createIntent2 or createIntentWithActionBar, which store the item and an action-bar flag under
 * private keys. onCreate binds the layout, reads the flag and the item back, and fills the views.
 * handleItemClick matches targetClass to decide how to build the next intent, and it finishes this
 * activity whether or not a target exists.
 */
package com.ai.pbp.activities.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ReleaseNoteActivityBinding
import butterknife.internal.DebouncingOnClickListener
import com.ai.pbp.R
import com.ai.pbp.activities.BaseActivityAppCompact
import com.ai.pbp.activities.WebViewActivity
import com.ai.pbp.activities.nutrition.NutritionActivity
import com.ai.pbp.activities.nutrition.NutritionActivityIntent
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity
import com.ai.pbp.fragments.NutritionTrackerFragment
import com.ai.pbp.util.StringUtils
import com.ai.pbp.viewmodel.preferences.releaseNotes.PreviewAbleReleaseItem
import java.util.Locale

class ReleaseNoteDetailsActivity : BaseActivityAppCompact() {

   private lateinit var binding: ReleaseNoteActivityBinding

   /**
    * Only the back action depends on the flag, switching between VISIBLE and GONE; the close
    * action stays INVISIBLE in both branches.
    */
   private fun configureActionBar() {
      val actionBarEnabled = intent.getBooleanExtra(ACTION_BAR, false)
      if (actionBarEnabled) {
         binding.backAction.visibility = View.VISIBLE
         binding.closeAction.visibility = View.INVISIBLE
      } else {
         binding.backAction.visibility = View.GONE
         binding.closeAction.visibility = View.INVISIBLE
      }
   }

   private fun setupClickListeners() {
      // Back and close share one debouncing listener, so rapid repeated taps on either do not
      // queue several finish calls.
      val listener = object : DebouncingOnClickListener() {
         override fun doClick(view: View?) {
            finish()
         }
      }
      binding.backAction.setOnClickListener(listener)
      binding.closeAction.setOnClickListener(listener)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      setContentView(R.layout.activity_release_note_details)
      // The `!!` throws if the layout has no root_container, and the binding must be set before
      // the two setup calls below run.
      binding = ReleaseNoteActivityBinding.bind(findViewById<View>(R.id.root_container)!!)

      configureActionBar()
      setupClickListeners()

      // This is an unchecked cast: a missing extra or one of another type throws here instead of
      // producing a null item.
      val item =
         intent.getSerializableExtra(RELEASE_ITEM_EXTRA_DATA_KEY) as PreviewAbleReleaseItem<Activity>

      val updateLabelStr = getString(R.string.updates_new_title)
      val updateLabel = updateLabelStr.lowercase(Locale.getDefault())
      binding.updatesLabel.text = StringUtils.capitalize(updateLabel)
      // previewTitle, description and btnText are string resource ids resolved with getString, and
      // imageResourceId is a drawable id.
      binding.releaseNoteTitle.text = getString(item.previewTitle)
      binding.releaseNoteDescription.text = getString(item.description)
      binding.releaseNoteImage.setImageResource(item.imageResourceId)
      binding.releaseNoteActivityButton.text = getString(item.btnText)

      // The activity is captured here because `this` inside the lambda would not refer to the
      // activity.
      val activity = this
      binding.releaseNoteActivityButton.setOnClickListener { view ->
         handleItemClick(item, activity, view)
      }
   }

   companion object {
      private const val ACTION_BAR = "ReleaseNoteDetailsActivity.ACTION_BAR"
      private const val RELEASE_ITEM_EXTRA_DATA_KEY = "ReleaseItem"

      @JvmStatic
      fun createIntent2(context: Context, releaseItem: PreviewAbleReleaseItem<Activity>): Intent {
         // Equivalent to createIntentWithActionBar with false, so the back action is hidden and
         // TrainingSchedules is opened with preselect true.
         return createIntentWithActionBar(context, releaseItem, false)
      }

      @JvmStatic
      fun createIntentWithActionBar(
         context: Context,
         releaseItem: PreviewAbleReleaseItem<Activity>,
         withActionBar: Boolean
      ): Intent {
         val intent = Intent(context, ReleaseNoteDetailsActivity::class.java)
         intent.putExtra(RELEASE_ITEM_EXTRA_DATA_KEY, releaseItem)
         intent.putExtra(ACTION_BAR, withActionBar)

         return intent
      }

      private fun handleItemClick(
         item: PreviewAbleReleaseItem<Activity>,
         activity: ReleaseNoteDetailsActivity,
         view: View?
      ) {
         // A null target skips every intent branch and goes straight to finish.
         if (item.targetClass != null) {
            val intent = when (item.targetClass) {
               TrainingExerciseActivity::class.java ->
                  TrainingExerciseActivity
                     .intent(activity, item.exerciseId, true)

               NutritionActivity::class.java -> {
                  val nutritionIntent = NutritionActivityIntent
                     .Builder()
                     .setAnytimeMeal()
                     .build(activity)
                     .intent
                  // This is a static call that runs before startActivity below.
                  NutritionTrackerFragment.selectPage(0)
                  nutritionIntent
               }

               TrainingSchedulesActivity::class.java -> {
                  // preselect is the inverse of this activity's flag: an intent from createIntent2
                  // (false) gives true. The default of true applies only if the extra is absent.
                  val preselect = !activity.intent.getBooleanExtra(ACTION_BAR, true)
                  TrainingSchedulesActivity.getStartIntent(activity, preselect)
               }

               WebViewActivity::class.java -> {
                  WebViewActivity.IntentBuilder(activity, item.webViewUrl).build()
               }

               else -> {
                  // Any other target class is started with a plain intent that carries no extras.
                  Intent(activity, item.targetClass)
               }
            }

            // CLEAR_TOP brings an existing instance of the target forward and removes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
         }

         // This runs on every path, so the details screen never stays on the back stack after its
         // button is pressed.
         activity.finish()
      }
   }
}
