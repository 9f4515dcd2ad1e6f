/*
 * Pages through a multi-update release note, with one ReleaseItemFragment for each entry in
 * releaseNote.updates. onCreate reads the note from the intent before creating the adapter,
 * because the adapter's count and pages read releaseNote. Each page gets a PageAdvanceHandler that
 * holds its own position. On any page except the last, its button moves the pager forward; on the
 * last page it either finishes or starts the note's target screen in a fresh task. Both header
 * actions simply finish.
 */
package com.ai.pbp.activities.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.OnboardingBinding2
import com.ai.pbp.R
import com.ai.pbp.util.BooleanUtils
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem
import dagger.android.support.DaggerAppCompatActivity

class ReleaseNoteViewPagerDetailsActivity : DaggerAppCompatActivity() {

   /**
    * This is lateinit and is assigned in onCreate; the adapter and every PageAdvanceHandler read
    * it through the activity.
    */
   private lateinit var releaseNote: ViewPagerReleaseItem<out Activity>
   private lateinit var binding: OnboardingBinding2

   inner class ReleaseNotePagerAdapter(
   ) : androidx.fragment.app.FragmentPagerAdapter(
      supportFragmentManager,
      // only the fragment of the current page gets resumed
      1
   ) {
      /**
       * An empty updates list gives a pager with no pages, so no handler is ever created.
       */
      override fun getCount(): Int {
         return releaseNote.updates.size
      }

      override fun getItem(position: Int): Fragment {
         // Each page gets its own handler with a fixed position, which onNext compares against the
         // last index.
         val pageAdvanceHandler =
            PageAdvanceHandler(this@ReleaseNoteViewPagerDetailsActivity, position)
         return ReleaseItemFragment(releaseNote.updates[position], pageAdvanceHandler)
      }

      /**
       * No page has a title.
       */
      override fun getPageTitle(position: Int): CharSequence? {
         return null
      }
   }

   class PageAdvanceHandler(
      private val activity: ReleaseNoteViewPagerDetailsActivity,
      private val position: Int
   ) : ReleaseItemFragment.InteractionHandler {

      override fun onNext() {
         // For example, with 3 updates lastIndex is 2: pages 0 and 1 move to 1 and 2, and only
         // page 2 reaches the end branch.
         val lastIndex = activity.releaseNote.updates.size - 1
         if (lastIndex == position) {
            val targetClass = activity.releaseNote.targetClass
            if (targetClass == null) {
               activity.finish()
            } else {
               val intent = Intent(activity, activity.releaseNote.targetClass)
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
               // CLEAR_TASK is set together with CLEAR_TOP and NEW_TASK so the target screen
               // replaces the existing task instead of landing on top of it.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
               activity.startActivity(intent)
               // The note activity finishes right after starting the target, so it is not left
               // behind in the old task.
               activity.finish()
            }
         } else {
            // position + 1 is always a valid page here because the last position is handled above.
            activity.binding.viewPager.setCurrentItem(position + 1)
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      setContentView(R.layout.activity_release_note_view_pager)
      binding = OnboardingBinding2.bind(findViewById<View>(R.id.root_container)!!)

      // The `!!` and cast throw if the note extra is missing or has another type.
      releaseNote = intent
         .getSerializableExtra(EXTRA_NOTE)!! as ViewPagerReleaseItem<out Activity>

      // The adapter has to be created after releaseNote is assigned, since getCount reads it.
      binding.viewPager.adapter = ReleaseNotePagerAdapter()
      // The indicator is attached after the adapter is set so it can follow the pager's pages.
      binding.pageIndicator.attachToPager(binding.viewPager, null)

      val activity = this
      binding.closeAction.setOnClickListener { view ->
         onCloseClicked(activity, view)
      }

      binding.backAction.setOnClickListener { view ->
         onSkipClicked(activity, view)
      }
      // This runs after binding, because it sets visibility on the bound actions.
      updateActionBarVisibility()
   }

   private fun updateActionBarVisibility() {
      val actionBarEnabled = BooleanUtils.isTrue(
         intent.getBooleanExtra(EXTRA_ACTION_BAR, false)
      )
      // Exactly one action is visible: back when the flag is true, close otherwise.
      if (actionBarEnabled) {
         binding.backAction.visibility = View.VISIBLE
         binding.closeAction.visibility = View.INVISIBLE
      } else {
         binding.backAction.visibility = View.INVISIBLE
         binding.closeAction.visibility = View.VISIBLE
      }
   }

   companion object {
      private const val EXTRA_NOTE = "EXTRA_NOTE"
      private const val EXTRA_ACTION_BAR = "ReleaseNoteViewPagerDetailsActivity.EXTRA_ACTION_BAR"

      private fun onCloseClicked(activity: ReleaseNoteViewPagerDetailsActivity, view: View?) {
         activity.finish()
      }

      private fun onSkipClicked(activity: ReleaseNoteViewPagerDetailsActivity, view: View?) {
         activity.finish()
      }

      /**
       * isAvailableToNavigateBack is stored as the action-bar flag, so passing true shows the back
       * action and hides close.
       */
      fun createIntent(
         context: Context,
         releaseNote: ViewPagerReleaseItem<out Activity>,
         isAvailableToNavigateBack: Boolean
      ): Intent {
         val intent = Intent(context, ReleaseNoteViewPagerDetailsActivity::class.java)
         intent.putExtra(
            EXTRA_NOTE,
            releaseNote
         )
         intent.putExtra(
            EXTRA_ACTION_BAR,
            isAvailableToNavigateBack
         )
         return intent
      }
   }
}
