/*
 * Builds the ordered list of release entries once and caches it, newest first. Public callers go
 * through getReleaseNotes. On first use it fills the cache by running the 2021, 2020 and 2019
 * builders in that order. Each builder appends a month header and then the feature entries listed
 * under that month. Feature entries come from small private factories, each returning a new plain
 * note, a single-screen preview or a multi-page preview. Only the month headers need a Context, to
 * look up month names. Later calls return the same list instance, so month texts keep the language
 * in effect when it was first built.
 */
package app.updates

import android.app.Activity
import android.content.Context

import com.ai.pbp.R
import com.ai.pbp.activities.WebViewActivity
import com.ai.pbp.activities.nutrition.NutritionActivity
import com.ai.pbp.activities.training.ExercisesActivity
import com.ai.pbp.activities.user.MessagesActivity
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity
import com.ai.pbp.feature.training.training.TrainingActivity
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity
import com.ai.pbp.viewmodel.preferences.releaseNotes.PreviewAbleReleaseItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ReleaseNoteItem
import com.ai.pbp.viewmodel.preferences.releaseNotes.ViewPagerReleaseItem

/**
 * A Kotlin object, so the cached list below is shared by every caller in the process.
 */
object ReleaseNotes {

    /**
     * Null means the list is not built yet. The year builders dereference this with !!, so they
     * may only run after initReleaseNotes has assigned a new list.
     */
    private var releaseNotes : MutableList<ReleaseItem> ?= null
    /**
     * Button label shared by the preview entries that pass no target screen; every such
     * PreviewAbleReleaseItem in this object uses it, while entries that open a screen carry their
     * own label.
     */
    private val defaultButtonTextRes = R.string.updates_preview_button_default

    /**
     * All arguments are positional: id, the entry's text resource, the preview title and
     * description resources, version, the screen class to open, image and button label.
     */
    private fun scheduleChangesItem(): ReleaseItem {
        return PreviewAbleReleaseItem(31,
                R.string.updates_schedule_changes,
                R.string.updates_preview_schedule_changes_title,
                R.string.updates_preview_schedule_changes_description,
                "v3.27.0",
                TrainingSchedulesActivity::class.java,
                R.drawable.updates_schedule_changes,
                R.string.updates_preview_schedule_changes_button)
    }

    /**
     * A plain note with only an id, one text resource and a version; it has no image, button or
     * target screen.
     */
    private fun productSearchTwoCharsItem(): ReleaseItem {
        return ReleaseNoteItem(1, R.string.updates_product_search_two_characters, "v3.5.1")
    }

    /**
     * The screen argument is left out, so imageRes and buttonTextRes must be named to skip past
     * it; the screen stays at the constructor's default.
     */
    private fun upgradeItem(): ReleaseItem {
        return PreviewAbleReleaseItem(29,
                R.string.updates_upgrade,
                R.string.updates_preview_upgrade_title,
                R.string.updates_preview_upgrade_description,
                "v3.23.0",
                imageRes = R.drawable.updates_upgrade,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * Opens TrainingWeekPlanActivity with its own button text instead of the shared default.
     */
    private fun weekPlanItem(): ReleaseItem {
        return PreviewAbleReleaseItem(21,
                R.string.updates_weekplan,
                R.string.updates_preview_weekplan_title,
                R.string.updates_preview_weekplan_description,
                "v3.17.0",
                TrainingWeekPlanActivity::class.java,
                R.drawable.updates_weekplan,
                R.string.updates_preview_weekplan_button)
    }

    /**
     * Appends the 2019 entries, newest month first, ending with the February entries. This must
     * run after the 2020 builder so the whole list stays newest first.
     */
    private fun addReleases2019(context: Context) {
        // Header ids share the numbering used by the feature items. For example, the November 2019
        // header uses 22 and the shop entry right after it uses 23.
        releaseNotes!!.add(monthReleaseItem(context, 22, R.string.month_november, 2019))
        releaseNotes!!.add(shopItem())
        releaseNotes!!.add(monthReleaseItem(context, 20, R.string.month_october, 2019))
        releaseNotes!!.add(weekPlanItem())
        releaseNotes!!.add(monthReleaseItem(context, 17, R.string.month_september, 2019))
        releaseNotes!!.add(exactDayItem())
        releaseNotes!!.add(barcodeScannerItem())
        releaseNotes!!.add(monthReleaseItem(context, 15, R.string.month_august, 2019))
        releaseNotes!!.add(newProductsItem())
        releaseNotes!!.add(monthReleaseItem(context, 12, R.string.month_july, 2019))
        releaseNotes!!.add(exerciseProgressionItem())
        releaseNotes!!.add(measurementsItem())
        releaseNotes!!.add(monthReleaseItem(context, 9, R.string.month_april, 2019))
        releaseNotes!!.add(changeCoachItem())
        releaseNotes!!.add(listOfExercisesItem())
        releaseNotes!!.add(monthReleaseItem(context, 7, R.string.month_march, 2019))
        releaseNotes!!.add(repetitionsItem())
        releaseNotes!!.add(mostSearchedProductsItem())
        releaseNotes!!.add(monthReleaseItem(context, 5, R.string.month_february, 2019))
        releaseNotes!!.add(chatFromMenuItem())
        releaseNotes!!.add(emojisItem())
        releaseNotes!!.add(clickableLinksItem())
        releaseNotes!!.add(productSearchTwoCharsItem())
    }

    /**
     * Follows the same header-then-features pattern for 2020, from July down to January;
     * initReleaseNotes calls it between the 2021 and 2019 builders.
     */
    private fun addReleases2020(context: Context) {
        releaseNotes!!.add(monthReleaseItem(context, 30, R.string.month_july, 2020))
        releaseNotes!!.add(scheduleChangesItem())
        releaseNotes!!.add(monthReleaseItem(context, 28, R.string.month_may, 2020))
        releaseNotes!!.add(upgradeItem())
        releaseNotes!!.add(monthReleaseItem(context, 26, R.string.month_april, 2020))
        releaseNotes!!.add(newExerciseVideosItem())
        releaseNotes!!.add(monthReleaseItem(context, 24, R.string.month_january, 2020))
        releaseNotes!!.add(phasesItem())
    }
    /**
     * Runs first, so its December 2021 header lands at index 0 and changeGoalItem at index 1,
     * which is the entry getSecondReleaseItem returns.
     */
    private fun addReleases2021(context: Context) {
        releaseNotes!!.add(monthReleaseItem(context, 43, R.string.month_december, 2021))
        releaseNotes!!.add(changeGoalItem())
        releaseNotes!!.add(monthReleaseItem(context, 41, R.string.month_october, 2021))
        releaseNotes!!.add(sportActivitiesItem())
        releaseNotes!!.add(monthReleaseItem(context, 39, R.string.month_august, 2021))
        releaseNotes!!.add(photoInChatItem())
        releaseNotes!!.add(monthReleaseItem(context, 37, R.string.month_june, 2021))
        releaseNotes!!.add(exerciseDifficultyItem())
        releaseNotes!!.add(monthReleaseItem(context, 36, R.string.month_may, 2021))
        releaseNotes!!.add(dataFromAllPeriodsItem())
        releaseNotes!!.add(saveInChatAndFeedbackItem())
        releaseNotes!!.add(monthReleaseItem(context, 32, R.string.month_february, 2021))
        releaseNotes!!.add(exerciseNotesItem())
    }

    /**
     * A preview without a target screen, so it uses defaultButtonTextRes.
     */
    private fun barcodeScannerItem(): ReleaseItem {
        return PreviewAbleReleaseItem(18,
                R.string.updates_barcode_scanner,
                R.string.updates_preview_barcode_title,
                R.string.updates_preview_barcode_description,
                "v3.15.0",
                imageRes = R.drawable.update_barcode,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * A preview without a target screen; like barcodeScannerItem it falls back to the shared
     * button label.
     */
    private fun changeCoachItem(): ReleaseItem {
        return PreviewAbleReleaseItem(11,
                R.string.updates_change_coach,
                R.string.updates_preview_change_coach_title,
                R.string.updates_preview_change_coach_description,
                "v3.9.6",
                imageRes = R.drawable.update_change_coach,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * A multi-page entry. The type argument is plain Activity because activityClass is null, so no
     * screen is tied to it. Each Update is one page, given a title, a description, a button label
     * and an image. The first page's button uses common_next and the last page uses its own label.
     */
    private fun changeGoalItem(): ViewPagerReleaseItem<Activity> {
        return ViewPagerReleaseItem(
            id = 44,
            titleRes = R.string.updates_change_goal_title,
            version = "3.49.0.0",
            updates = listOf(
                ViewPagerReleaseItem.Update(
                    R.string.updates_change_goal_title,
                    R.string.updates_change_goal_0_description,
                    R.string.common_next,
                    R.drawable.update_change_goal_0
                ),
                ViewPagerReleaseItem.Update(
                    R.string.updates_change_goal_title,
                    R.string.updates_change_goal_1_description,
                    R.string.updates_change_goal_btn,
                    R.drawable.update_change_goal_1
                )
            ),
            activityClass = null
        )
    }

    /**
     * A plain note sharing version v3.5.1 with the other February 2019 entries.
     */
    private fun clickableLinksItem(): ReleaseItem {
        return ReleaseNoteItem(2,
                R.string.updates_clickable_links_title,
                "v3.5.1")
    }

    /**
     * A plain note whose version string has four parts, like the other 2021 entries.
     */
    private fun dataFromAllPeriodsItem(): ReleaseItem {
        return ReleaseNoteItem(36,
            R.string.updates_data_from_all_periods,
            "v3.42.0.27")
    }

    /**
     * Opens MessagesActivity with a button label of its own. Arguments from description onward are
     * named, so their positions do not matter.
     */
    private fun emojisItem(): ReleaseItem {
        return PreviewAbleReleaseItem(3,
                R.string.updates_emojis_title,
                R.string.updates_preview_emojis_title,
                description = R.string.updates_preview_emojis_description,
                version = "v3.5.1",
                activityClass = MessagesActivity::class.java,
                imageRes = R.drawable.emojis,
                buttonTextRes = R.string.updates_emojis_go_to_chat)
    }

    /**
     * A preview without a target screen, so it falls back to defaultButtonTextRes.
     */
    private fun exactDayItem(): ReleaseItem {
        return PreviewAbleReleaseItem(19,
                R.string.updates_exact_day,
                R.string.updates_preview_exact_day_title,
                R.string.updates_preview_exact_day_description,
                "v3.16.0",
                imageRes = R.drawable.updates_exact_day,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * Opens ExercisesActivity with its own button label.
     */
    private fun listOfExercisesItem(): ReleaseItem {
        return PreviewAbleReleaseItem(10,
                R.string.updates_list_of_exercises,
                R.string.updates_preview_list_of_exercises_title,
                R.string.updates_preview_list_of_exercises_description,
                "v3.8.2",
                ExercisesActivity::class.java,
                R.drawable.list_of_exercises_image,
                R.string.updates_preview_list_of_exercises_button)
    }

    /**
     * A plain note whose only text is the resource named as a placeholder.
     */
    private fun exerciseDifficultyItem(): ReleaseItem {
        return ReleaseNoteItem(38,
            R.string.updates_exercise_difficulty_placeholder,
            "v3.43.0.0")
    }

    /**
     * Uses updates_preview_notes_title both as the entry text and as the preview title.
     */
    private fun exerciseNotesItem(): ReleaseItem {
        return PreviewAbleReleaseItem(33,
            R.string.updates_preview_notes_title,
            R.string.updates_preview_notes_title,
            R.string.updates_preview_notes_description,
                "v3.37.0",
            imageRes = R.drawable.updates_exercise_notes,
            buttonTextRes = defaultButtonTextRes)
    }

    /**
     * Built into a local instead of returned directly because exerciseId is set on the object
     * after construction, not passed to the constructor.
     */
    private fun newExerciseVideosItem(): ReleaseItem {
        val item = PreviewAbleReleaseItem(27,
                R.string.updates_new_exercise_videos,
                R.string.updates_preview_new_exercise_videos_title,
                R.string.updates_preview_new_exercise_videos_description,
                "v3.22.0",
                TrainingExerciseActivity::class.java,
                R.drawable.updates_new_exercise_videos,
                R.string.updates_preview_new_exercise_videos_button)
        // A fixed exercise id carried by this entry alongside its TrainingExerciseActivity target.
        item.exerciseId = 655

        return item
    }

    /**
     * A preview without a target screen; it uses the shared default button label.
     */
    private fun exerciseProgressionItem(): ReleaseItem {
        return PreviewAbleReleaseItem(14,
                R.string.updates_exercise_progression,
                R.string.updates_preview_exercise_progression_title,
                R.string.updates_preview_exercise_progression_description,
                "v3.11.0",
                imageRes = R.drawable.exercise_progression_update,
                buttonTextRes = defaultButtonTextRes)
    }

    @JvmStatic
    fun getSecondReleaseItem(context: Context) : ReleaseItem {
        // Takes index 1 rather than 0 because index 0 is the newest month header; with the current
        // order this yields changeGoalItem (id 44). A list of fewer than two entries would throw
        // IndexOutOfBoundsException, but the builders always add many more.
        return getReleaseNotes(context)[1]
    }

    /**
     * Builds the list only on the first call. That call's context resolves every month name; later
     * calls return the cache and do not read their context.
     */
    @JvmStatic
    fun getReleaseNotes(context: Context): List<ReleaseItem> {
        if (releaseNotes == null) {
            initReleaseNotes(context)
        }
        // Returns the cached MutableList itself under the read-only List type, so every caller
        // gets the same instance.
        return releaseNotes!!
    }

    /**
     * The call order fixes the list order: whole years from newest to oldest, each already newest
     * month first.
     */
    private fun initReleaseNotes(context: Context) {
        // A new ArrayList replaces the null before any builder runs; getReleaseNotes calls this
        // only while the cache is still null.
        releaseNotes = ArrayList()
        addReleases2021(context)
        addReleases2020(context)
        addReleases2019(context)
    }

    /**
     * Opens WebViewActivity with its own button label.
     */
    private fun shopItem(): ReleaseItem {
        return PreviewAbleReleaseItem(23,
                R.string.updates_shop,
                R.string.updates_preview_shop_title,
                R.string.updates_preview_shop_description,
                "v3.18.0",
                WebViewActivity::class.java,
                R.drawable.update_shop,
                R.string.updates_preview_shop_button)
    }

    /**
     * Opens ResultsActivityMain with its own button label.
     */
    private fun measurementsItem(): ReleaseItem {
        return PreviewAbleReleaseItem(13,
                R.string.updates_measurements,
                R.string.updates_preview_measurements_title,
                R.string.updates_preview_measurements_description,
                "v3.10.0",
                ResultsActivityMain::class.java,
                R.drawable.update_measurements,
                R.string.updates_preview_measurements_button)
    }

    /**
     * A plain note with no preview, grouped under the February 2019 header.
     */
    private fun chatFromMenuItem(): ReleaseItem {
        return ReleaseNoteItem(4,
                R.string.updates_chat_from_menu,
                "v3.5.1")
    }

    /**
     * Builds a month header as a base ReleaseItem holding only an id and the formatted text, with
     * no version, image or screen.
     */
    private fun monthReleaseItem(context: Context, id: Int, monthRes: Int, year: Int): ReleaseItem {
        // Looks up the month resource with the given context and appends the year, using
        // String.format in the default locale. For example, if month_july resolves to "July", then
        // monthReleaseItem(context, 30, R.string.month_july, 2020) gives the text "July 2020".
        val text = String.format("%s %d", context.getString(monthRes), year)
        return ReleaseItem(id, text)
    }

    /**
     * The only entry that passes a ninth positional argument, true; every other
     * PreviewAbleReleaseItem here leaves that parameter out.
     */
    private fun mostSearchedProductsItem(): ReleaseItem {
        return PreviewAbleReleaseItem(6,
                R.string.updates_most_searched_products,
                R.string.updates_preview_most_searched_title,
                R.string.updates_preview_most_searched_description,
                "v3.6.6",
                NutritionActivity::class.java,
                R.drawable.most_used_products,
                R.string.updates_preview_most_searched_button,
                true)
    }

    /**
     * A preview without a target screen, so it uses defaultButtonTextRes.
     */
    private fun newProductsItem(): ReleaseItem {
        return PreviewAbleReleaseItem(16,
                R.string.updates_new_products,
                R.string.updates_preview_new_products_title,
                R.string.updates_preview_new_products_description,
                "v3.14.0",
                imageRes = R.drawable.update_new_products,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * A preview without a target screen, so it uses defaultButtonTextRes; it sits under the
     * January 2020 header.
     */
    private fun phasesItem(): ReleaseItem {
        return PreviewAbleReleaseItem(25,
                R.string.updates_phases,
                R.string.updates_preview_phases_title,
                R.string.updates_preview_phases_description,
                "v3.20.0",
                imageRes = R.drawable.updates_phases,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * Opens MessagesActivity, as emojisItem does, but with a separate button label and four-part
     * version.
     */
    private fun photoInChatItem(): ReleaseItem {
        return PreviewAbleReleaseItem(40,
            R.string.updates_photo_in_chat,
            R.string.updates_photo_in_chat_title,
            R.string.updates_photo_in_chat_description,
            "v3.45.0.11",
            activityClass = MessagesActivity::class.java,
            imageRes = R.drawable.icon_photoin_chat,
            buttonTextRes = R.string.updates_photo_in_chat_button)
    }

    /**
     * A preview without a target screen, so it uses the shared default button label.
     */
    private fun repetitionsItem(): ReleaseItem {
        return PreviewAbleReleaseItem(8,
                R.string.updates_repetitions,
                R.string.updates_preview_repetitions_title,
                R.string.updates_preview_repetitions_description,
                "v3.7.4",
                imageRes = R.drawable.repetitions_image,
                buttonTextRes = defaultButtonTextRes)
    }

    /**
     * A plain note listed under the May 2021 header next to dataFromAllPeriodsItem.
     */
    private fun saveInChatAndFeedbackItem(): ReleaseItem {
        return ReleaseNoteItem(35,
            R.string.updates_save_in_chat_and_feedback_emails,
            "v3.41.2.56")
    }

    /**
     * Typed with TrainingActivity because activityClass names that screen. It has three pages: the
     * first two use common_next as the button and the last uses its own label.
     */
    private fun sportActivitiesItem(): ViewPagerReleaseItem<TrainingActivity> {
        return ViewPagerReleaseItem(
            id = 42,
            titleRes = R.string.updates_sport_activities_title,
            version = "3.47.0.0",
            updates = listOf(
                ViewPagerReleaseItem.Update(
                    R.string.updates_sport_activities_title,
                    R.string.updates_sport_activities_0_description,
                    R.string.common_next,
                    R.drawable.update_sportactivity_0
                ),
                ViewPagerReleaseItem.Update(
                    R.string.updates_sport_activities_title,
                    R.string.updates_sport_activities_1_description,
                    R.string.common_next,
                    R.drawable.update_sportactivity_1
                ),
                ViewPagerReleaseItem.Update(
                    R.string.updates_sport_activities_title,
                    R.string.updates_sport_activities_2_description,
                    R.string.updates_sport_activities_3_button,
                    R.drawable.update_sportactivity_2
                )
            ),
            activityClass = TrainingActivity::class.java
        )
    }
}
