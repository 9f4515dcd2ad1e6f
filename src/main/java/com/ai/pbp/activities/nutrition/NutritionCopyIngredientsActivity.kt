/*
 * Lets the user pick a day and a calorie-tracker meal, copies a parceled list of ingredients into
 * that meal, and returns the chosen day string to the caller. onCreate binds the views and
 * observes the live data from the repository; each emitted DayRangeLookup goes to setupWithBundle,
 * which unwraps the ingredients, builds the spinner, opens a date picker limited to the lookup's
 * days and loads the current date. Each date change reloads the nutrition day and refills the
 * spinner, and the refreshed selectedMeal decides whether the done action is visible. Both the
 * meal-type load and the copy request report errors through the one shared snackbar field.
 */
package com.ai.pbp.activities.nutrition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ai.pbp.R
import com.ai.pbp.activities.BaseDaggerActivity
import com.ai.pbp.adapters.categories.MealSpinnerAdapter as MealSpinnerArrayAdapter
import com.ai.pbp.api.dto.nutrition.IngredientDTO
import com.ai.pbp.api.dto.nutrition.MealDTO
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.api.dto.nutrition.NutritionMethod
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.exception.UnexpectedData
import com.ai.pbp.feature.model.DayRangeLookup
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.Clock
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.DayCounter
import com.ai.pbp.viewmodel.nutrition.NutritionRepository
import com.google.android.material.snackbar.Snackbar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.util.meal.MealUtils
import org.parceler.Parcels
import rx.functions.Action0
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class NutritionCopyIngredientsActivity : BaseDaggerActivity() {
    @BindView(R.id.coordinator_layout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.nutrition_copy_ingredients_date_text_view)
    lateinit var dateTextView: TextView

    @BindView(R.id.nutrition_copy_ingredients_meal_type_row)
    lateinit var mealTypeRow: View

    @BindView(R.id.nutrition_copy_ingredients_meal_type_loading)
    lateinit var mealTypesLoadingView: View

    @BindView(R.id.nutrition_copy_ingredients_loading)
    lateinit var loadingView: View

    @BindView(R.id.nutrition_copy_ingredients_meal_type_spinner)
    lateinit var mealTypeSpinner: Spinner

    /**
     * Created only in setupWithBundle, so onDateRowClick must not run before the first bundle
     * arrives.
     */
    private lateinit var dpd: DatePickerDialog
    /**
     * Not assigned in this class, so it must be set before onCreate uses it, or the lateinit
     * access throws.
     */
    lateinit var viewModel: NutritionRepository

    /**
     * Null until the options menu is created; updateDoneButton uses a safe call, so earlier calls
     * change nothing.
     */
    private var doneMenuItem: MenuItem? = null
    private var snackbar: Snackbar? = null

    private var ingredients: List<IngredientDTO>? = null
    /**
     * Starts at the start of today; setupWithBundle passes it to setSelectedDate, so the first
     * load is for today.
     */
    private var selectedDate: Date = Clock.startOfToday()
    private var selectedMeal: MealDTO? = null

    /**
     * The cast relies on setupMealTypeSpinner having installed this adapter type first.
     */
    private val mealAdapter: MealSpinnerArrayAdapter
        get() = mealTypeSpinner.adapter as MealSpinnerArrayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nutrition_copy_ingredients)
        ButterKnife.bind(this)

        // finish is handed to the repository as a callback, and each emitted lookup re-runs the
        // whole setup.
        val failureLiveData = viewModel.getFailureLiveData(this::finish)
        failureLiveData.observe(this) { bundle -> this.setupWithBundle(bundle) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)

        doneMenuItem = menu.findItem(R.id.action_done)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (R.id.action_done == item.itemId) {
            copyIngredients()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.nutrition_copy_ingredients_date_row)
    fun onDateRowClick() {
        dpd.show(supportFragmentManager, "dialogPicker")
    }

    @OnClick(R.id.nutrition_copy_ingredients_meal_type_row)
    fun onMealTypeRowClick() {
        mealTypeSpinner.performClick()
    }


    /**
     * Returns one entry per meal type: the default types first, then any extra types used by
     * tracked meals. Example: default types [Breakfast, Lunch] and tracked meals of types Lunch
     * and Snack give [Breakfast placeholder, Lunch meal, Snack meal]. If two meals share a type,
     * the later one overwrites the earlier in the map, so only it is listed.
     */
    private fun buildMealList(nutritionDay: NutritionDayDTO): List<MealDTO> {
        val allNutritionDays = MealUtils.filterByMethod(nutritionDay.meals, NutritionMethod.CALORIES_TRACKER)

        // list of meals to be displayed in the dropdown
        val meals = ArrayList<MealDTO>()

        val mealTypes = HashMap<MealTypeDTO, MealDTO>()
        // meal types to be displayed in the dropdown
        val combinedMealTypes = LinkedHashSet(nutritionDay.mealTypesCalorieTracker)

        // add any missing meal types that are in use, to be displayed below the default ones
        for (meal in allNutritionDays) {
            combinedMealTypes.add(meal.mealType)
        }
        for (meal in allNutritionDays) {
            mealTypes[meal.mealType] = meal
        }

        // Reads the progress entry synchronously on the calling thread; the !! throws if there is
        // none.
        val progressEntry = MainDatabase.getDatabase(this).progressDao().now
        val dayCount = DayCounter.computeDayCount(progressEntry!!, selectedDate)

        for (mealType in combinedMealTypes) {
            val meal = mealTypes[mealType]
            if (meal == null) {
                // placeholder meal for a meal type that has no meal yet
                val fakeMeal = MealDTO(dayCount, "00:00", mealType)
                fakeMeal.date = nutritionDay.date
                meals.add(fakeMeal)
            } else {
                meals.add(meal)
            }
        }

        return meals
    }

    private fun createRetrySnackbar(messageResId: Int, retryAction: Action0): Snackbar {
        val retrySnackbar = Snackbar.make(coordinatorLayout, messageResId, Snackbar.LENGTH_INDEFINITE)
        retrySnackbar.setAction(R.string.common_action_retry) { view -> retryAction.call() }
        return retrySnackbar
    }

    private fun loadNutritionDay(date: Date) {
        // Clears selectedMeal and hides done until populateMealTypes finishes.
        setMealTypesState(true, false)

        viewModel.getNutritionDay(date,
                this::populateMealTypes,
                { showNutritionDayError() })
    }

    private fun showNutritionDayError() {
        setMealTypesState(false, true)
        // Overrides the VISIBLE that setMealTypesState just set, so only the retry snackbar
        // remains.
        mealTypeSpinner.visibility = View.INVISIBLE
    }

    private fun updateDoneButton() {
        doneMenuItem?.isVisible = hasSelectedMeal()
    }

    private fun hasSelectedMeal(): Boolean {
        return selectedMeal != null
    }

    private fun populateMealTypes(nutritionDayDTO: NutritionDayDTO) {
        val adapter = mealAdapter
        adapter.clear()

        val meals = buildMealList(nutritionDayDTO)
        adapter.addAll(meals)
        adapter.notifyDataSetChanged()

        setMealTypesState(false, false)

        // refresh the selected meal after repopulating the adapter
        val position = mealTypeSpinner.selectedItemPosition
        selectMealType(position)
    }

    private fun selectMealType(position: Int) {
        val meal = try {
            mealAdapter.getItem(position)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
        selectedMeal = meal

        updateDoneButton()
    }

    private fun setupWithBundle(dayLookup: DayRangeLookup) {
        // Without an ingredients extra the screen cannot copy anything, so it logs and closes.
        ingredients = Parcels.unwrap<List<IngredientDTO>>(intent.getParcelableExtra<Parcelable>(EXTRA_INGREDIENTS))
        if (ingredients == null) {
            AppLogger.error(UnexpectedData("ingredients cannot be null"))
            finish()
            return
        }

        setupMealTypeSpinner()

        val cal = Calendar.getInstance()
        cal.time = Clock.startOfToday()
        // The picker opens on today, and the chosen day is converted to a Date through
        // CalendarUtils.from.
        dpd = DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth -> this.setSelectedDate(CalendarUtils.from(year, monthOfYear, dayOfMonth)) },
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )

        // Only the days inside the lookup's ranges can be picked, so the copy targets days the
        // ranges cover.
        val selectableDays = ArrayList<Calendar>()
        for (range in dayLookup.ranges) {
            selectableDays.addAll(range.listDays())
        }
        dpd.setSelectableDays(selectableDays.toTypedArray())
        // The picker is shown at once, before the initial load for selectedDate starts.
        dpd.show(supportFragmentManager, "dialogPicker")

        setSelectedDate(selectedDate)
    }

    private fun setupMealTypeSpinner() {
        mealTypeSpinner.adapter = MealSpinnerArrayAdapter(this, ArrayList<MealDTO>(), R.layout.item_nutrition_text_1_spinner_end)
        mealTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                selectMealType(position)
            }
        }
    }

    /**
     * Example: (true, false) hides the spinner, shows the spinner progress, dismisses any
     * snackbar, disables the row and clears the selection. (false, true) shows a retry snackbar
     * that reloads selectedDate and also clears the selection. (false, false) shows the spinner
     * and enables the row.
     */
    private fun setMealTypesState(loading: Boolean, error: Boolean) {
        mealTypeSpinner.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        mealTypesLoadingView.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        if (error) {
            showRetrySnackbar(R.string.nutrition_copy_ingredients_get_meal_types_error_message,
                    Action0 { loadNutritionDay(selectedDate) })
        } else if (snackbar != null) {
            snackbar!!.dismiss()
            snackbar = null
        }
        mealTypeRow.isEnabled = !loading && !error
        // A selection is meaningless while loading or after an error, so it is dropped and done
        // hides.
        if (loading || error) {
            selectedMeal = null
        }
        updateDoneButton()
    }

    private fun setLoadingState(loading: Boolean, error: Boolean) {
        // The full-screen progress shows only for loading without error; the error case relies on
        // the snackbar.
        loadingView.visibility = if (loading && !error) View.VISIBLE else View.GONE

        // If there's already a snackbar shown, dismiss it
        if (snackbar != null) {
            snackbar!!.dismiss()
            snackbar = null
        }
        // The retry action runs copyIngredients again with the current meal and date.
        if (error) {
            snackbar = createRetrySnackbar(R.string.nutrition_copy_ingredients_copy_ingredients_error_message,
                    Action0 { copyIngredients() })
            snackbar!!.show()
        }
    }

    private fun showRetrySnackbar(messageResId: Int, action: Action0) {
        // If there's already a snackbar shown, dismiss it!
        snackbar?.dismiss()

        snackbar = createRetrySnackbar(messageResId, action)
        snackbar!!.show()
    }

    private fun finishWithResult() {
        // Reuses the launching intent, so its existing extras go back along with the result day.
        val intent = intent
        intent.putExtra(EXTRA_RESULT, DateUtils2.toDayString(selectedDate))
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun copyIngredients() {
        setLoadingState(true, false)

        val meal = selectedMeal
        val ingredients = ingredients
        if (meal == null || ingredients == null) return

        // Overwrites the meal's date with the selected day string, so placeholder and real meals
        // both target the chosen day.
        meal.date = DateUtils2.toDayString(selectedDate)
        // On success the screen finishes with the day; on failure handleError shows the retry
        // snackbar.
        viewModel.addIngredientsToMeal(meal, ingredients,
                { finishWithResult() },
                this::handleError)
    }

    /**
     * The text is updated before the field, and the reload reads the new date through the field on
     * retry.
     */
    private fun setSelectedDate(date: Date) {
        displayDate(date)
        selectedDate = date

        loadNutritionDay(date)
    }

    private fun displayDate(date: Date) {
        // Uses the medium date style of the device locale.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        dateTextView.text = format.format(date)
    }

    private fun handleError(throwable: Throwable) {
        AppLogger.error(throwable)
        // Hides the progress and shows a snackbar whose retry calls copyIngredients.
        setLoadingState(false, true)
    }

    companion object {
        private const val EXTRA_INGREDIENTS = "NutritionCopyIngredientsActivity.EXTRA_INGREDIENTS"
        private const val EXTRA_RESULT = "NutritionCopyIngredientsActivity.EXTRA_RESULT"

        /**
         * The ingredients travel as a Parceler wrapper under EXTRA_INGREDIENTS, which
         * setupWithBundle unwraps.
         */
        fun createIntent(context: Context, ingredients: List<IngredientDTO>): Intent {
            return Intent(context, NutritionCopyIngredientsActivity::class.java).apply {
                putExtra(EXTRA_INGREDIENTS, Parcels.wrap(ingredients))
            }
        }

        /**
         * Returns defaultValue when the result extra is absent or when parseDay yields null.
         */
        fun getResultDate(data: Intent, defaultValue: Date): Date {
            var resultDate: Date? = null
            if (data.hasExtra(EXTRA_RESULT)) {
                resultDate = DateUtils2.parseDay(data.getStringExtra(EXTRA_RESULT))
            }

            return resultDate ?: defaultValue
        }
    }

}
