/*
 * Shows one day of nutrition entries in a RecyclerView and lets the user add, edit, select, copy,
 * template and delete them. populate asks NutritionRepository for the day, and applyNutritionDay
 * picks a method (calorie tracker or hand palm) from the day, the tabs and the activity intent,
 * then installs the matching adapter and its items. Results from the chooser, recipe, create-meal,
 * copy and edit screens change the adapter at once, with pending rows pinned. The service reply
 * then either fills in real data or triggers a full reload. stateSubject holds back the add-meal
 * flow and activity results until the first day has loaded.
 */
package com.ai.pbp.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentNutritionTrackerBinding
import app.bundler.MealBundler
import app.dialog.meal.MealPickerDialogs
import app.holder.Singleton
import app.plan.PlanDayResolver
import com.ai.pbp.R
import com.ai.pbp.activities.DaggerBaseFragment
import com.ai.pbp.activities.nutrition.NutritionActivity
import com.ai.pbp.activities.nutrition.NutritionActivityIntent
import com.ai.pbp.activities.nutrition.NutritionCopyIngredientsActivity
import com.ai.pbp.activities.nutrition.NutritionHandPalmCreateMealActivity
import com.ai.pbp.activities.nutrition.NutritionIngredientEditActivity
import com.ai.pbp.activities.nutrition.NutritionMealImageActivity
import com.ai.pbp.activities.nutrition.NutritionProductsChooserActivity
import com.ai.pbp.activities.nutrition.NutritionRecipesActivity
import com.ai.pbp.adapters.nutritiontracker.BaseNutritionTrackerAdapter
import com.ai.pbp.adapters.nutritiontracker.NutritionTrackerAdapter
import com.ai.pbp.adapters.nutritiontracker.NutritionTrackerAdapter2 as NutritionTrackerHandPalmAdapter
import com.ai.pbp.adapters.nutritiontracker.NutritionTrackerPlaceholderAdapter
import com.ai.pbp.api.dto.nutrition.IngredientDTO
import com.ai.pbp.api.dto.nutrition.MealDTO
import com.ai.pbp.api.dto.nutrition.MealTypeDTO
import com.ai.pbp.api.dto.nutrition.NutritionDayDTO
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo
import com.ai.pbp.api.dto.nutrition.NutritionMethod
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.exception.UnexpectedApplicationFlow
import com.ai.pbp.exception.UnexpectedData
import com.ai.pbp.helpers.PhotoUtils
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.viewmodel.DailyNutritionLoader
import com.ai.pbp.viewmodel.nutrition.NutritionRepository
import com.ai.pbp.viewmodel.item.meal.BaseItem
import com.ai.pbp.viewmodel.item.meal.MealTypeItem
import com.ai.pbp.viewmodel.item.meal.IngredientItem
import com.ai.pbp.viewmodel.item.meal.MealCardItem
import com.ai.pbp.viewmodel.item.meal.MealKeyItem
import com.ai.pbp.viewmodel.item.meal.MealTypeNutrientItem
import com.ai.pbp.widget.NutritionWidgetProvider
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.Clock
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ImageUrlHelper
import com.ai.pbp.util.ToastHelper
import com.ai.pbp.view.EmptyTabSelectedListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import icepick.State
import java.io.File
import java.util.Date
import java.util.LinkedList
import java.util.UUID
import java.util.function.BiConsumer

/**
 * The overrides near the end are called back by the MealNavigator, HandPalmNavigator and
 * NutritionMealLauncher objects this fragment builds, since it passes itself to each of them.
 */
class NutritionTrackerFragment : DaggerBaseFragment(), MealNavigator.MealCallbacks, NutritionMealLauncher.MealSource,
    HandPalmNavigator.HandPalmCallbacks {
    /**
     * Each of these five launchers is registered in onCreate and sends its result to one
     * on...Result method. They stay null until then, and the navigators built in createAdapter
     * receive whatever value they hold at that moment.
     */
    private var productChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var recipesLauncher: ActivityResultLauncher<Intent>? = null
    private var createMealLauncher: ActivityResultLauncher<Intent>? = null
    private var copyIngredientsLauncher: ActivityResultLauncher<Intent>? = null
    private var editIngredientLauncher: ActivityResultLauncher<Intent>? = null

    @JvmField
    @State(MealBundler::class)
    var mealWithPendingPhoto: MealDTO? = null
    /**
     * Bound in onCreateView. It is shown during a day load and again while refreshNutritionView
     * reloads the daily totals.
     */
    var loadingView: View? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var tabLayout: TabLayout? = null
    /**
     * The day this fragment shows, read from the arguments in onCreate. Every repository call for
     * this day passes it, and several calls unwrap it with !!.
     */
    private var date: Date? = null
    /**
     * Remembers the error state so that setUserVisibleHint can show the snackbar again once the
     * page becomes visible.
     */
    private var isErrorShown = false
    /**
     * Kept so that swapAdapter can remove the previous adapter's decoration before adding the new
     * one. Without this, decorations would pile up on every tab switch.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    private var recycledViewPoolProvider: RecycledViewPoolProvider? = null
    /**
     * The last loaded day. Its meals list is changed in place by the create-meal and
     * add-ingredient results, so tab switches rebuild items from this cached copy rather than
     * loading again.
     */
    private var nutritionDay: NutritionDayDTO? = null
    private var snackbar: Snackbar? = null
    private var selectionModeListener: SelectionModeListener? = null
    private var dateListener: DateSelectionListener? = null
    private var photoUtils: PhotoUtils? = null
    /**
     * Computed once in onCreate. It is passed to PlanDayResolver, the meal launcher and both
     * navigators.
     */
    private var selectedMealTypeId = 0
    @JvmField
    var factsViewModel: DailyNutritionLoader? = null
    @JvmField
    var nutritionTrackerViewModel: NutritionRepository? = null
    /**
     * An AsyncSubject emits only once onCompleted has been called, so anything subscribed here
     * waits until finishEditing runs after the first successful load. Subscribers that arrive
     * later receive the stored value at once.
     */
    private val stateSubject: rx.subjects.AsyncSubject<Singleton> = rx.subjects.AsyncSubject.create()
    /**
     * Starts as a no-op. createAdapter points it at the calorie tracker adapter's updateFacts, and
     * onNutritionFactsLoaded calls it with the loaded totals.
     */
    private var nutritionFactsConsumer = BiConsumer<NutritionFactsInfo?, NutritionFactsDTO?> { nutritionFactsInfo: NutritionFactsInfo?, nutritionFactsDTO: NutritionFactsDTO? -> }

    /**
     * Casts whatever adapter the RecyclerView currently holds. It needs onCreateView to have set
     * recyclerView and setupTabs to have installed an adapter; before that point it throws.
     */
    private val adapter: BaseNutritionTrackerAdapter
        get() = recyclerView!!.adapter as BaseNutritionTrackerAdapter

    /**
     * A swipe deletes the row through the same path as the delete menu action: the row is marked
     * highlighted so that deleteCheckedItems includes it among the selected items.
     */
    private fun onItemSwiped(item: BaseItem<*>) {
        item.isHighlighted = true
        deleteCheckedItems()
    }

    private fun getItemsByMethod(method: NutritionMethod, dto: MealTypeDTO): List<BaseItem<*>> {
        return when (method) {
            NutritionMethod.HAND_PALM -> getHandPalmMealItems(dto)
            NutritionMethod.CALORIES_TRACKER -> getIngredientItemsByMealType(dto)
        }
    }

    /**
     * Collects the highlighted hand palm meal cards of one meal type, so submitMeal can toggle
     * them together with the item that was tapped.
     */
    private fun getHandPalmMealItems(type: MealTypeDTO): List<BaseItem<*>> {
        val result: MutableList<BaseItem<*>> = ArrayList()
        val adapter = adapter
        for (item in adapter.items) {
            // 11: hand palm meal items
            if (item.viewType == 11) {
                val `object` = (item as MealCardItem).item
                if (`object`.mealType == type && item.isHighlighted) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /**
     * Same as getHandPalmMealItems, but for ingredient rows. The meal type is read from the meal
     * each ingredient belongs to.
     */
    private fun getIngredientItemsByMealType(type: MealTypeDTO): List<BaseItem<*>> {
        val result: MutableList<BaseItem<*>> = ArrayList()
        val adapter = adapter
        for (item in adapter.items) {
            // 0: ingredient items
            if (item.viewType == 0) {
                val `object` = (item as IngredientItem).item
                if (`object`.meal.mealType == type && item.isHighlighted) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /**
     * Pinned rows are waiting for a service reply, so they are skipped. The title is updated
     * because it shows the selection count while in selection mode.
     */
    private fun setItemChecked(item: BaseItem<*>, flag: Boolean) {
        if (!item.isPinned) {
            item.isHighlighted = flag
            updateTitle()
            adapter.notifyItemChangedById(item.label, item.viewType)
        }
    }

    /**
     * This only starts the add-meal flow, which itself waits for the first day load.
     */
    fun setNutritionMethod(nutritionMethod: NutritionMethod) {
        startAddMealFlow(nutritionMethod)
    }

    /**
     * Builds the rows for the day using the plan map from tabCurrentItem, and inserts them at
     * position 0 of the freshly swapped adapter.
     */
    private fun submitDayItems(day: NutritionDayDTO) {
        val adapter = adapter
        val items = adapter.buildItems(
            day, tabCurrentItem
        )
        adapter.insertItems(items, 0)
    }

    /**
     * The order here matters. Selection mode is cleared on the old adapter first. The day is
     * stored before resolveNutritionMethod runs, because selecting a tab there fires the tab
     * listener, which reads nutritionDay. If the fragment is detached, the method stops after
     * storing the day.
     */
    private fun applyNutritionDay(dto: NutritionDayDTO) {
        setEditMode(false)
        nutritionDay = dto
        val activity: Activity? = activity
        if (activity == null) {
            return
        }
        val intent = NutritionActivityIntent(requireActivity().intent)
        val method = resolveNutritionMethod(dto)
        activity.invalidateOptionsMenu()
        val adapter = createAdapter(dto, method)
        swapAdapter(adapter)
        submitDayItems(dto)
        // The day and the activity intent are handed to ProductsChooserLauncher, which decides
        // whether to open the product chooser right away.
        ProductsChooserLauncher(this.productChooserLauncher, activity).launchProductsIfNeeded(
            dto, intent
        )
        // Runs last so that the stateSubject gate only opens once the adapter holds the day's
        // rows.
        finishEditing()
    }

    /**
     * Each chosen ingredient gets a fresh random localId. These ids let the temporary rows be
     * found and filled in after the service replies. If the meal identifier extra is missing, the
     * error is logged and the selection is dropped.
     */
    private fun onProductsChosen(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            val results: ArrayList<IngredientDTO> = NutritionProductsChooserActivity.extractIngredients(data)
            val localIds: MutableList<String> = ArrayList(
                results.size
            )
            for (dto in results) {
                dto.localId = UUID.randomUUID().toString()
                localIds.add(dto.localId)
            }
            val identifier = data.getStringExtra(
                EXTRA_ITEM_IDENTIFIER
            )
            if (identifier == null) {
                AppLogger.error(
                    UnexpectedApplicationFlow("NutritionProductsChooserActivity did not return meal")
                )
                return
            }
            addIngredientsToMeal(
                localIds,
                identifier,
                results
            )
        } else if (resultCode == Activity.RESULT_CANCELED) {
            AppLogger.debug(
                TAG, "Product chooser picked nothing"
            )
        } else {
            AppLogger.error(
                UnexpectedApplicationFlow("NutritionProductsChooserActivity returned result is not ok")
            )
        }
    }

    /**
     * Adds the ingredients optimistically. Pinned ingredient rows are inserted at the index of the
     * meal key row (view type 2) for mealIdentifier, so the list reacts before the service call.
     * The reply then replaces each temporary row, or onAddIngredientsError removes them all.
     */
    private fun addIngredientsToMeal(localIds: List<String>, mealIdentifier: String, results: ArrayList<IngredientDTO>) {
        val adapter = adapter
        val index = adapter.indexOfItem(
            mealIdentifier, 2
        )
        val item = adapter.getItem(index) as MealKeyItem

        //  create items and add them to adapter so view reacts immediately
        val ingredientItems = NutritionTrackerAdapter.ingredientsToItems(
            results, item.item
        )
        for (ingredientItem in ingredientItems) {
            ingredientItem.isPinned = true
        }
        adapter.insertItems(ingredientItems, index)
        adapter.updateMealSections()

        val meal = item.item
        // The meal carries the loaded day's date to the repository.
        meal.date = nutritionDay!!.date
        nutritionTrackerViewModel!!.addIngredientsToMeal(
            meal, results, { newMeal: MealDTO ->
                if (!nutritionDay!!.meals.contains(item.item)) {
                    nutritionDay!!.meals.add(newMeal)
                }

                //  update meal in view
                val mealKeyIndex = adapter.indexOfItem(
                    mealIdentifier, 2
                )
                val facts = adapter.indexOfItem(
                    mealIdentifier, 1
                )
                val items = newMeal.ingredients
                // The reply is trusted only when newMeal's ingredient count equals the number of
                // ids sent and the meal key row still exists. Otherwise the whole day is reloaded.
                if (items.size == localIds.size && mealKeyIndex != -1) {
                    val mealKeyItem = adapter.getItem(mealKeyIndex) as MealKeyItem
                    val nutrientItem = adapter.getItem(facts) as MealTypeNutrientItem
                    mealKeyItem.item = newMeal
                    nutrientItem.item.setNutrients(newMeal.nutrients)

                    //  map new ingredients with identifiers and update items in view
                    val n = localIds.size - 1
                    for (i in 0..n) {

                        //  update ingredient in view
                        val idx = adapter.indexOfItem(
                            localIds[i], 0
                        )
                        val ingredientItem = adapter.getItem(
                            idx
                        ) as IngredientItem
                        // Unpinning makes the row selectable again through setItemChecked.
                        ingredientItem.unpin()
                        ingredientItem.item = IngredientItem.IngredientSelection(
                            items[i], newMeal
                        )
                        adapter.notifyItemChanged(
                            idx
                        )
                    }

                    //  repaint whole meal block
                    adapter.notifyItemChanged(
                        facts
                    )
                    refreshNutritionView()
                } else {
                    AppLogger.error(
                        UnexpectedData(
                            "Data from service do not correspond to data in view."
                        )
                    )
                    populate()
                }
            }
        ) { e: Throwable? -> onAddIngredientsError(localIds, adapter, this, e) }
    }

    /**
     * Works like onProductsChosen, except that a missing meal identifier opens the meal picker. If
     * no meals exist, showMealPicker returns without showing anything and the recipes are dropped.
     */
    private fun onRecipesChosen(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            val results: ArrayList<IngredientDTO> = NutritionRecipesActivity.extractIngredients(data)
            val localIds: MutableList<String> = ArrayList(
                results.size
            )
            for (dto in results) {
                dto.localId = UUID.randomUUID().toString()
                localIds.add(dto.localId)
            }
            val identifier = data.getStringExtra(
                EXTRA_ITEM_IDENTIFIER
            )
            if (identifier == null) {
                showMealPicker { mealIdentifier: String, _: Long? ->
                    addIngredientsToMeal(
                        localIds, mealIdentifier, results
                    )
                }
                return
            }
            addIngredientsToMeal(
                localIds,
                identifier,
                results
            )
        } else if (resultCode == Activity.RESULT_CANCELED) {
            AppLogger.debug(
                TAG, "Recipes picked nothing"
            )
        } else {
            AppLogger.error(
                UnexpectedApplicationFlow("NutritionRecipesActivity returned result is not ok")
            )
        }
    }

    /**
     * The tab listener rebuilds the adapter from the cached nutritionDay for the selected method.
     * While no day has loaded, createAdapter returns the placeholder adapter, so switching tabs
     * before the load shows placeholder rows.
     */
    private fun setupTabs() {
        tabLayout!!.addOnTabSelectedListener(object : EmptyTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val method = methodFromTabIndex(tab.position)
                val adapter = createAdapter(nutritionDay, method)
                swapAdapter(adapter)
                val nutritionAdapter = this@NutritionTrackerFragment.adapter
                val items = nutritionAdapter.buildItems(
                    nutritionDay, tabCurrentItem
                )
                nutritionAdapter.insertItems(items, 0)
                nutritionAdapter.updateMealSections()
            }
        })
        // A tab asked for through selectPage before the screen opened is selected once.
        if (pendingPage >= 0) {
            // getTabAt returns null for a page with no tab, so an out-of-range page is ignored but
            // still cleared.
            tabLayout!!.getTabAt(pendingPage)?.select()
            pendingPage = -1
        }
        // The placeholder adapter is installed here so that the adapter getter works before
        // populate's reply arrives.
        val adapter = createAdapter(null, null)
        swapAdapter(adapter)
        setupRecyclerView()
    }

    /**
     * A plan map for selectedMealTypeId from PlanDayResolver. It is passed to buildItems on every
     * rebuild.
     */
    private val tabCurrentItem: Map<com.ai.pbp.api.dto.nutrition.NutritionInfo, Boolean>
        get() = PlanDayResolver.getInstance().resolve(selectedMealTypeId)

    /**
     * Uses the host activity's shared view pool when the host provides one.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        layoutManager.scrollToPosition(0)
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.setHasFixedSize(false)
        if (recycledViewPoolProvider != null) {
            recyclerView!!.setRecycledViewPool(recycledViewPoolProvider!!.recycledViewPool)
        }
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        attachSwipeHelper()
    }

    /**
     * The swipe callback hands the swiped item to onItemSwiped, which deletes it.
     */
    private fun attachSwipeHelper() {
        val callback = LoadingSwipeCallback(
            requireContext()
        ) { item: BaseItem<*> ->
            onItemSwiped(
                item
            )
        }
        ItemTouchHelper(callback).attachToRecyclerView(
            recyclerView
        )
    }

    /**
     * Rebinds every row, because entering or leaving selection mode can change how each row looks.
     * The adapter is reset even when the fragment is detached; only the menu, navigation icon and
     * title updates need an activity.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setEditMode(editable: Boolean) {
        adapter.setInSelectionMode(editable)
        adapter.clearSelections()
        adapter.notifyDataSetChanged()
        if (activity == null) {
            return
        }
        val fragmentActivity = requireActivity()
        fragmentActivity.invalidateOptionsMenu()
        // Only a NutritionActivity host has a navigationHelper, so the icon is refreshed only for
        // that host.
        if (fragmentActivity is NutritionActivity) {
            fragmentActivity.navigationHelper.refreshNavigationIcon()
        }
        updateTitle()
    }

    /**
     * Builds a new launcher on every read from the current date, meal type id, adapter and intent.
     * activity!! throws if the fragment is detached.
     */
    private val nutritionMealLauncher: NutritionMealLauncher
        get() = NutritionMealLauncher(
            requireContext(),
            productChooserLauncher,
            createMealLauncher,
            this,
            NutritionActivityIntent(activity!!.intent),
            selectedMealTypeId,
            date,
            adapter
        )

    /**
     * If this runs before the day has loaded, the method choice waits in stateSubject and runs
     * after finishEditing. After that, it runs immediately. calledOnce makes sure each
     * subscription fires at most once.
     */
    private fun startAddMealFlow(nutritionMethod: NutritionMethod) {
        stateSubject.subscribe(object : rx.functions.Action1<Singleton> {
            private var calledOnce = false
            override fun call(singleton: Singleton) {
                if (calledOnce) {
                    return
                }
                calledOnce = true
                nutritionMealLauncher.onMethodSelected(nutritionMethod)
            }
        })
    }

    /**
     * The two reply lambdas go through companion helpers that call back into this fragment.
     */
    fun populate() {
        setLoadingState(true, false)
        nutritionTrackerViewModel!!.getNutritionDay(
            date, { nutritionDay: NutritionDayDTO -> onDayLoaded(this, nutritionDay) }
        ) { th: Throwable -> onDayLoadError(this, th) }
    }

    /**
     * AsyncSubject passes on the last onNext only at onCompleted. Once completed, later onNext
     * calls are ignored, so the gate opens only once per fragment instance; later reloads pass
     * through here without effect on it.
     */
    private fun finishEditing() {
        adapter.updateMealSections()
        setLoadingState(false, false)
        stateSubject.onNext(Singleton)
        stateSubject.onCompleted()
    }

    /**
     * Any old snackbar is always dismissed. A new one is shown only when an error is flagged and
     * the page is visible to the user; otherwise the flag stays set for setUserVisibleHint to use
     * later.
     */
    private fun setErrorVisible(isVisible: Boolean) {
        isErrorShown = isVisible
        if (snackbar != null) {
            snackbar!!.dismiss()
        }
        if (isVisible && userVisibleHint) {
            snackbar = createErrorSnackbar()
            snackbar!!.show()
        }
    }

    /**
     * The snackbar stays until dismissed. Its retry action calls populate, which reloads the day.
     */
    private fun createErrorSnackbar(): Snackbar {
        val snackbar = Snackbar.make(
            recyclerView!!, R.string.common_error_label, Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(R.string.common_action_retry) { view: View? -> onRetryClicked(view) }
        return snackbar
    }

    private fun onRetryClicked(view: View?) {
        populate()
    }

    /**
     * Loading shows only the loader. Error hides both the loader and the list and raises the
     * snackbar. Neither shows the list. Passing both true hides everything and shows the snackbar.
     */
    private fun setLoadingState(isLoading: Boolean, isError: Boolean) {
        loadingView!!.visibility = if (isLoading && !isError) View.VISIBLE else View.GONE
        recyclerView!!.visibility = if (isLoading || isError) View.GONE else View.VISIBLE
        setErrorVisible(isError)
    }

    private fun swapAdapter(adapter: BaseNutritionTrackerAdapter) {
        // Passing true makes the RecyclerView drop the old adapter's views instead of reusing them
        // for the new view types.
        recyclerView!!.swapAdapter(adapter, true)
        if (itemDecoration != null) {
            recyclerView!!.removeItemDecoration(itemDecoration!!)
        }
        itemDecoration = adapter.createItemDecoration()
        recyclerView!!.addItemDecoration(itemDecoration!!)
    }

    /**
     * Returns the placeholder adapter until both a day and a method are known. Each real adapter
     * gets the day's isEditable flag and a navigator that holds the launchers and the meal type id
     * current at this moment.
     */
    private fun createAdapter(
        nutritionDay: NutritionDayDTO?, nutritionMethod: NutritionMethod?
    ): BaseNutritionTrackerAdapter {
        return if (nutritionDay == null || nutritionMethod == null) {
            NutritionTrackerPlaceholderAdapter(
                requireContext()
            )
        } else when (nutritionMethod) {
            NutritionMethod.CALORIES_TRACKER -> {
                val caloriesAdapter = NutritionTrackerAdapter(
                    requireContext(), nutritionDay.isEditable
                )
                caloriesAdapter.setListener(
                    MealNavigator(
                        requireActivity(),
                        this,
                        productChooserLauncher,
                        editIngredientLauncher,
                        recipesLauncher,
                        photoUtils,
                        selectedMealTypeId,
                        caloriesAdapter
                    )
                )
                // refreshNutritionView delivers its totals through this consumer. Only the calorie
                // tracker adapter receives them.
                nutritionFactsConsumer = BiConsumer { nutritionFactsInfo: NutritionFactsInfo?, nutritionFactsDTO: NutritionFactsDTO? -> caloriesAdapter.updateFacts(nutritionFactsInfo, nutritionFactsDTO) }
                caloriesAdapter
            }
            NutritionMethod.HAND_PALM -> {
                val handPalmAdapter = NutritionTrackerHandPalmAdapter(
                    requireContext(), nutritionDay.isEditable
                )
                handPalmAdapter.setListener(
                    HandPalmNavigator(
                        activity,
                        selectedMealTypeId,
                        date,
                        createMealLauncher,
                        handPalmAdapter,
                        this
                    )
                )
                handPalmAdapter
            }
            else -> throw UnexpectedApplicationFlow(
                "There is no adapter defined for that type"
            )
        }
    }

    /**
     * Tab 0 is the calorie tracker. Any other index, including -1 for no selected tab, means hand
     * palm.
     */
    private fun methodFromTabIndex(tabIndex: Int): NutritionMethod {
        return if (tabIndex == 0) NutritionMethod.CALORIES_TRACKER else NutritionMethod.HAND_PALM
    }

    /**
     * The host activity may implement any of the three listener interfaces. Each one it does not
     * implement stays null, and callers check for null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecycledViewPoolProvider) {
            recycledViewPoolProvider = context
        }
        if (context is SelectionModeListener) {
            selectionModeListener = context
        }
        if (context is DateSelectionListener) {
            dateListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered here, in onCreate, because registerForActivityResult must be
        // called before the fragment is started.
        setHasOptionsMenu(true)
        registerActivityLaunchers()
        photoUtils = PhotoUtils(
            this, File(
                requireContext().filesDir, IMAGE_FILENAME
            )
        )
        val context = requireContext()
        // Reads the latest progress row. !! throws if the database has none.
        val progress = MainDatabase.getDatabase(context).progressDao().now!!
        date = getDateArgument(arguments)
        // selectedMealTypeId is the latest progress n plus the days from that progress date to
        // this fragment's date. For example, n 5 with daysBetween giving 2 yields 7.
        selectedMealTypeId = progress.n + CalendarUtils.daysBetween(
            progress.date, date, true
        )
    }

    private fun registerActivityLaunchers() {
        productChooserLauncher = registerLauncher(this::onProductsChosen)
        recipesLauncher = registerLauncher(this::onRecipesChosen)
        createMealLauncher = registerLauncher(this::onCreateMealResult)
        copyIngredientsLauncher = registerLauncher(this::onCopyIngredientsResult)
        editIngredientLauncher = registerLauncher(this::onIngredientEditResult)
    }

    /**
     * Adapts the activity result to the Action2 callbacks, passing the result code and the
     * returned intent.
     */
    private fun registerLauncher(callback: rx.functions.Action2<Int, Intent>): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult: ActivityResult -> callback.call(activityResult.resultCode, activityResult.data) }
    }

    /**
     * Leaves selection mode, then asks the host to switch to the date the copy targeted, with
     * reload set. If the result has no date, the start of today is used.
     */
    private fun onCopyIngredientsResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            setEditMode(false)
            val today = Clock.startOfToday()
            val date = NutritionCopyIngredientsActivity.getResultDate(data, today)
            if (dateListener != null) {
                dateListener!!.onDateSelected(date, true)
            }
        }
    }

    /**
     * The old ingredient row (view type 0) is flagged as loading while the update is sent. On
     * success, the presenter stores the result and the day totals are refreshed; on failure, the
     * presenter restores the old ingredient.
     */
    private fun onIngredientEditResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val adapter = adapter
            val updater = IngredientEditPresenter(
                adapter, ToastHelper(requireContext())
            )
            val oldIngredient = updater.readIngredientFromIntent(data)
            val updatedIngredient = updater.buildUpdatedIngredient(data, oldIngredient)
            val newMeal = NutritionIngredientEditActivity.getResultNewMeal(data)
            adapter.updateItemFlag(IngredientItem.ingredientKey(oldIngredient), 0, true)
            nutritionTrackerViewModel!!.updateIngredient(
                date!!,
                updatedIngredient,
                newMeal,
                { result: IngredientDTO? ->
                    updater.saveIngredient(newMeal, result, updatedIngredient)
                    refreshNutritionView()
                }) { throwable: Throwable? ->
                updater.onUpdateError(oldIngredient)
            }
        }
    }

    /**
     * Looks for an existing meal card (view type 11) with the returned identifier. If found, the
     * meal is replaced in both the cached day and the card. If not, a new card is inserted at its
     * meal type header, or the whole day is reloaded when that header is missing.
     */
    private fun onCreateMealResult(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            val meal = NutritionHandPalmCreateMealActivity.getResultMeal(data)
            val adapter = adapter
            if (meal != null) {
                val index = adapter.indexOfItem(
                    NutritionHandPalmCreateMealActivity.getResultMealIdentifier(data), 11
                )
                if (index != -1) {
                    val item = adapter.getItem(index) as MealCardItem
                    val cachedIndex = nutritionDay!!.meals.indexOf(item.item)
                    if (cachedIndex != -1) {
                        nutritionDay!!.meals[cachedIndex] = meal
                    } else {
                        nutritionDay!!.meals.add(meal)
                    }
                    item.item = meal
                    adapter.notifyItemChanged(index)
                } else {
                    // 13: hand palm meal type header
                    val typeIndex = adapter.indexOfItem(MealTypeItem.mealTypeHash(meal.mealType), 13)
                    if (typeIndex == -1) {
                        populate()
                    } else {
                        adapter.insertItem(MealCardItem(meal), typeIndex)
                    }
                    nutritionDay!!.meals.add(meal)
                }
            } else {
                AppLogger.error(
                    UnexpectedApplicationFlow("NutritionHandPalmCreateMealActivity could not extract meal")
                )
            }
        }
    }

    /**
     * Uses the request-code API rather than a launcher. The result reaches onActivityResult, which
     * passes it to onMealImageResult after the day has loaded.
     */
    override fun editMeal(meal: MealDTO) {
        startActivityForResult(
            NutritionMealImageActivity.createImageIntent(
                requireContext(), meal
            ), REQUEST_CODE_MEAL_IMAGE
        )
    }

    /**
     * The meal's key row is flagged as loading until onMealPhotoSaved receives the observed
     * meal-and-created pair.
     */
    private fun onMealImageResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val meal = NutritionMealImageActivity.getResultMeal(data)
            if (meal != null) {

                // starting update meal image and displaying loading indicator
                updateMealItem(meal, true)
                nutritionTrackerViewModel!!.deleteMeal(meal).observe(this) { result: Pair<MealDTO, Boolean> ->
                    onMealPhotoSaved(result.first, result.second)
                }
            }
        }
    }

    /**
     * Confirming the dialog runs saveAsTemplate with the entered name. A null name throws at !!.
     */
    private fun showSaveAsTemplateDialog() {
        val dialog = SaveAsTemplateDialogFragment.newInstance()
        dialog.setConfirmListener { templateName: String? ->
            saveAsTemplate(this@NutritionTrackerFragment, templateName!!)
        }
        dialog.show(requireFragmentManager(), "dsfa")
    }

    /**
     * Only binds the views here. The tabs, adapter and first load are set up in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNutritionTrackerBinding.inflate(
            inflater, container, false
        )
        loadingView = binding.loadingView
        recyclerView = binding.recyclerView
        tabLayout = binding.tabs
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Runs after each invalidateOptionsMenu call and also reports the selection mode to the host.
     * A day that cannot be edited always gets the empty menu. For example, such a day in selection
     * mode still gets R.menu.empty rather than an edit menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val isEditable = adapter.isInSelectionMode
        if (selectionModeListener != null) {
            selectionModeListener!!.onSelectionModeChanged(isEditable)
        }
        var menuResource = R.menu.nutrition_tracker
        if (isEditable) {
            // In selection mode, the calorie tracker adapter gets its own edit menu; every other
            // adapter type gets the hand palm edit menu.
            menuResource = if (adapter is NutritionTrackerAdapter) {
                R.menu.nutrition_tracker_edit_mode
            } else {
                R.menu.nutrition_tracker_edit_mode_hand_palm
            }
        }
        if (nutritionDay != null) {
            if (!nutritionDay!!.isEditable) {
                menuResource = R.menu.empty
            }
        }
        inflater.inflate(menuResource, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupTabs must run before populate, because applyNutritionDay reads the adapter and the
        // tab layout.
        setupTabs()
        populate()
    }

    /**
     * Re-applies the stored error state, so the snackbar is dismissed when the page is hidden and
     * shown again when it becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setErrorVisible(isErrorShown)
    }

    /**
     * Only ingredient rows are copied. Selected meal cards are left out of the copy.
     */
    private fun copyCheckedIngredients() {
        val items = adapter.selectedItems
        val ingredientItems = filterIngredientItems(items)
        val ingredientDTOS: MutableList<IngredientDTO> = ArrayList(
            ingredientItems.size
        )
        for (ingredientItem in ingredientItems) {
            ingredientDTOS.add(
                ingredientItem.item.ingredient
            )
        }
        copyIngredientsLauncher!!.launch(
            NutritionCopyIngredientsActivity.createIntent(
                requireContext(), ingredientDTOS
            )
        )
    }

    /**
     * Copy, save-as and delete first check for a selection; if there is none, a toast is shown and
     * nothing else happens. Home leaves selection mode first and only goes back when selection
     * mode is off.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy -> {
                if (hasSelectedItems()) {
                    copyCheckedIngredients()
                }
                return true
            }
            R.id.action_save_as -> {
                if (hasSelectedItems()) {
                    showSaveAsTemplateDialog()
                }
                return true
            }
            R.id.action_edit -> {
                setEditMode(true)
                return true
            }
            R.id.action_cancel -> {
                setEditMode(false)
                return true
            }
            R.id.action_delete -> {
                if (hasSelectedItems()) {
                    deleteCheckedItems()
                    updateTitle()
                }
                return true
            }
            android.R.id.home -> {
                if (adapter.isInSelectionMode) {
                    setEditMode(false)
                } else {
                    requireActivity().onBackPressed()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Besides returning the result, this shows the warning toast whenever nothing is selected.
     */
    private fun hasSelectedItems(): Boolean {
        val isContainedItems = adapter.selectedItems.isNotEmpty()
        if (!isContainedItems) {
            showToastResource(R.string.nutrition_tracker_no_selected_items_warning)
        }
        return isContainedItems
    }

    /**
     * The selected rows are read before any highlight is cleared. Ingredient rows (type 0) and
     * meal cards (type 11) go to separate delete calls. For example, two ingredients and one card
     * lead to deleteIngredients with two ids and deleteMeals with one. Other view types are only
     * logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteCheckedItems() {
        val items = adapter.selectedItems
        val ingredientIds: MutableList<Long> = LinkedList()
        val mealIds: MutableList<String> = LinkedList()
        for (item in items) {
            when (item.viewType) {
                0 -> {
                    val ingredient = (item as IngredientItem).item.ingredient
                    ingredientIds.add(ingredient.id)
                }
                11 -> {
                    val meal = (item as MealCardItem).item
                    mealIds.add(meal.id)
                }
                else -> {
                    val message = String.format(
                        "Removing item of type %d is not supported", item.viewType
                    )
                    AppLogger.error(UnexpectedApplicationFlow(message))
                }
            }
            // Pinning stops setItemChecked from reselecting the row while its delete call is
            // pending.
            item.isPinned = true
        }
        for (item in adapter.items) {
            item.isHighlighted = false
        }
        adapter.notifyDataSetChanged()
        if (!ingredientIds.isEmpty()) {
            removeIngredients(ingredientIds, items)
        }
        if (!mealIds.isEmpty()) {
            removeMeals(mealIds, items)
        }
    }

    /**
     * The checked items are kept so that the error path can unpin them and redraw them.
     */
    private fun removeIngredients(ingredientIds: List<Long>, checkedItems: List<BaseItem<*>>) {
        nutritionTrackerViewModel!!.deleteIngredients(
            date!!, ingredientIds, { deletedIngredientsIds: List<Long> ->
                onRemoveIngredientsSuccess(
                    this, deletedIngredientsIds
                )
            }
        ) { error: Throwable ->
            onRemoveIngredientsError(
                this, checkedItems, error
            )
        }
    }

    private fun removeMeals(mealIds: List<String>, checkedItems: List<BaseItem<*>>) {
        nutritionTrackerViewModel!!.deleteMeals(
            date!!, mealIds, { deletedMealIds: List<String> ->
                onRemoveMealsSuccess(
                    this, deletedMealIds
                )
            }
        ) { error: Throwable ->
            onRemoveMealsError(
                this, checkedItems, error
            )
        }
    }

    /**
     * Widgets are updated right away, and the loader is shown until onNutritionFactsLoaded hides
     * it and hands the totals to nutritionFactsConsumer.
     */
    private fun refreshNutritionView() {
        val context = context
        if (context != null) {
            NutritionWidgetProvider.updateWidgets(context)
        }
        loadingView!!.visibility = View.VISIBLE
        factsViewModel!!.loadDailyOverview(date) { result: NutritionFactsInfo?, factsDTO: NutritionFactsDTO? ->
            onNutritionFactsLoaded(this, result, factsDTO)
        }
    }

    /**
     * Waits on stateSubject so that a result arriving before the first load, such as after the
     * activity is recreated, is handled once the adapter holds the day. photoUtils sees every
     * result first and calls onPhotoFileReady when a file is ready.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        stateSubject.subscribe({ singleton: Singleton? ->
            photoUtils!!.onActivityResult(
                requestCode, resultCode, data, this::onPhotoFileReady
            )
            if (requestCode == REQUEST_CODE_MEAL_IMAGE) {
                onMealImageResult(resultCode, data)
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
        ) { e: Throwable? ->
            showToastResource(R.string.common_error_label)
            AppLogger.error(
                UnexpectedApplicationFlow(
                    "Could not handle activity result.", e
                )
            )
        }
    }

    /**
     * Converts each deleted id into a row identifier. If any row cannot be found, the view no
     * longer matches the server and the day is reloaded; for example, three ids with two rows
     * found leads to a reload. The totals are refreshed in both cases.
     */
    private fun onIngredientsRemoved(deletedIngredientsIds: List<Long>) {
        val adapter = adapter
        val identifiers: MutableList<String> = ArrayList()
        for (deletedIngredientId in deletedIngredientsIds) {
            identifiers.add(IngredientItem.idToString(deletedIngredientId))
        }
        val positions = adapter.findIndices(
            identifiers, 0
        )
        if (positions.size != deletedIngredientsIds.size) {
            AppLogger.error(
                UnexpectedData(
                    "Data returned from service does not correspond with data in view."
                )
            )
            populate()
        } else {
            adapter.removeItems(positions)
        }
        refreshNutritionView()
    }

    /**
     * Highlights were already cleared when the delete started, so unpinning returns these rows to
     * an unselected, selectable state.
     */
    private fun restoreIngredientsAfterError(error: Throwable, checkedItems: List<BaseItem<*>>) {
        AppLogger.error(error)
        for (item in checkedItems) {
            item.isPinned = false
        }
        checkedItems.forEach { adapter.notifyItemChangedById(it.label, it.viewType) }
    }

    /**
     * Same restore for meal cards after a failed delete.
     */
    private fun restoreMealsAfterError(error: Throwable, checkedItems: List<BaseItem<*>>) {
        AppLogger.error(error)
        for (item in checkedItems) {
            item.isPinned = false
        }
        checkedItems.forEach { adapter.notifyItemChangedById(it.label, it.viewType) }
    }

    /**
     * Same matching as onIngredientsRemoved, but for meal cards (view type 11), looked up by meal
     * id.
     */
    private fun removeMealsFromAdapter(removedMealsIds: List<String>) {
        val adapter = adapter
        val positions = adapter.findIndices(
            removedMealsIds, 11
        )
        if (positions.size != removedMealsIds.size) {
            AppLogger.error(
                UnexpectedData(
                    "Data returned from service does not correspond with data in view."
                )
            )
            populate()
        } else {
            adapter.removeItems(positions)
        }
        refreshNutritionView()
    }

    private fun onRemoveMealsSuccess(fragment: NutritionTrackerFragment, removedMealsIds: List<String>) {
        fragment.removeMealsFromAdapter(removedMealsIds)
    }

    private fun onRemoveMealsError(fragment: NutritionTrackerFragment, checkedItems: List<BaseItem<*>>, error: Throwable) {
        fragment.restoreMealsAfterError(error, checkedItems)
    }

    /**
     * A day with its own method hides the tabs. A day without one shows the tabs and uses the
     * selected tab. A method in the intent wins when the tab decided the method or when it differs
     * from the day's method. For example, a day with CALORIES_TRACKER and an intent with HAND_PALM
     * clears the day's method, shows the tabs, selects tab 1 and returns HAND_PALM.
     */
    private fun resolveNutritionMethod(day: NutritionDayDTO): NutritionMethod {
        val intent = NutritionActivityIntent(requireActivity().intent)
        val methodFromTab: Boolean
        var nutritionMethod = day.nutritionMethod
        if (nutritionMethod == null) {
            tabLayout!!.visibility = View.VISIBLE
            nutritionMethod = methodFromTabIndex(tabLayout!!.selectedTabPosition)
            methodFromTab = true
        } else {
            tabLayout!!.visibility = View.GONE
            methodFromTab = false
        }
        if (intent.hasNutritionMethod()) {
            val method: NutritionMethod = intent.nutritionMethod
            if (methodFromTab || nutritionMethod != method) {
                day.nutritionMethod = null
                tabLayout!!.visibility = View.VISIBLE
                val tab = tabLayout!!.getTabAt(
                    if (method != NutritionMethod.HAND_PALM) 0 else 1
                )
                // Selecting a tab fires the listener from setupTabs, which builds its own adapter
                // from nutritionDay; applyNutritionDay then replaces it.
                tab?.select()
                nutritionMethod = method
            }
        }
        return nutritionMethod
    }

    /**
     * The chosen photo comes back through onActivityResult, then photoUtils, then
     * onPhotoFileReady, which uploads it for this stored meal.
     */
    override fun createMeal(meal: MealDTO) {
        mealWithPendingPhoto = meal
        photoUtils!!.showPicker()
    }

    /**
     * A null file only shows a toast. Otherwise the meal row is flagged as loading and the upload
     * result goes to onMealPhotoSaved.
     */
    private fun onPhotoFileReady(file: File?) {
        if (file != null) {
            updateMealItem(mealWithPendingPhoto!!, true)
            nutritionTrackerViewModel!!.updateMealWithImage(mealWithPendingPhoto!!, file)
                .observe(this) { result: Pair<MealDTO, Boolean> ->
                    onMealPhotoSaved(result.first, result.second)
                }
        } else {
            showToastResource(R.string.photo_utils_could_not_handle_photo)
        }
    }

    /**
     * With no meals, the method returns without opening the picker, and onSuccess is never called.
     */
    private fun showMealPicker(onSuccess: rx.functions.Action2<String, Long>) {
        val meals = this.meals
        if (meals.isEmpty()) {
            return
        }
        MealPickerDialogs.createMealPicker(
            requireContext(), meals
        ) { meal: MealDTO -> invokeMealCallback(onSuccess, meal) }.show()
    }

    /**
     * The identifier passed on is the meal type's hashCode as a string, followed by the meal
     * type's id.
     */
    private fun invokeMealCallback(onSuccess: rx.functions.Action2<String, Long>, meal: MealDTO) {
        onSuccess.call(meal.mealType.hashCode().toString(), meal.mealType.id.toLong())
    }

    /**
     * Returns the meal behind every meal key row (view type 2), in adapter order.
     */
    override fun getMeals(): List<MealDTO> {
            val result: MutableList<MealDTO> = ArrayList()
            val adapter = adapter
            val addButtonItems = adapter.getItemsByType(2)
            for (addButtonItem in addButtonItems) {
                result.add((addButtonItem as MealKeyItem).item)
            }
            return result
        }

    override fun getMealTypes(): List<MealTypeDTO> {
        val result: MutableList<MealTypeDTO> = ArrayList()
        // The anonymous ArrayList holds the single view type 13, so only hand palm meal type
        // headers are read, and each one's item is cast to MealTypeDTO.
        val addButtonsItems = adapter.getItemsByTypes(
            object : ArrayList<Int>() {
                init {
                    add(13)
                }
            })
        for (item in addButtonsItems) {
            result.add(item.item as MealTypeDTO)
        }
        return result
    }

    /**
     * The cached image for the meal's URL is invalidated so that the new photo loads. A created
     * meal replaces and unpins its row; otherwise only the row's loading flag is cleared.
     */
    private fun onMealPhotoSaved(dto: MealDTO, isCreated: Boolean) {
        ImageUrlHelper.invalidate(
            dto.image, requireContext()
        )
        if (isCreated) {
            markMealSynced(dto)
        } else {
            markMealPending(dto)
        }
    }

    /**
     * Finds the meal key row by the meal's key, replaces its meal, unpins it and redraws it.
     */
    private fun markMealSynced(dto: MealDTO) {
        val adapter = adapter
        val itemIndex = adapter.indexOfItem(
            MealKeyItem.mealKey(dto), 2
        )
        val item = adapter.getItem(itemIndex) as MealKeyItem
        item.item = dto
        item.isPinned = false
        adapter.notifyItemChanged(itemIndex)
    }

    private fun markMealPending(dto: MealDTO) {
        updateMealItem(dto, false)
    }

    /**
     * Sets or clears the loading flag on the meal key row (view type 2) of this meal.
     */
    private fun updateMealItem(dto: MealDTO, isLoading: Boolean) {
        adapter.updateItemFlag(
            MealKeyItem.mealKey(dto), 2, isLoading
        )
    }

    /**
     * Logs the error and switches to the error state, which hides the list and offers a retry.
     */
    private fun reportLoadError(error: Throwable) {
        AppLogger.error(error)
        setLoadingState(false, true)
    }

    /**
     * Only ingredient rows contribute ids to the template. Selection mode ends right away without
     * waiting for the reply, which only shows a toast.
     */
    private fun saveAsTemplate(fragment: NutritionTrackerFragment, templateName: String) {
        val items = fragment.adapter.selectedItems
        val ingredientItems = fragment.filterIngredientItems(items)
        val ingredientIds: MutableList<Long> = ArrayList(
            ingredientItems.size
        )
        for (ingredientItem in ingredientItems) {
            ingredientIds.add(
                ingredientItem.item.ingredient.id
            )
        }
        fragment.nutritionTrackerViewModel!!.createMealTemplateFromIngredients(
            templateName, ingredientIds, { onTemplateSaved(fragment) }
        ) { isDuplicatedName: Boolean -> onTemplateSaveError(fragment, isDuplicatedName) }
        fragment.setEditMode(false)
    }

    /**
     * Filters by class rather than by view type.
     */
    private fun filterIngredientItems(items: List<BaseItem<*>>): List<IngredientItem> {
        val result: MutableList<IngredientItem> = ArrayList()
        for (item in items) {
            if (item is IngredientItem) {
                result.add(item)
            }
        }
        return result
    }

    private fun onTemplateSaved(fragment: NutritionTrackerFragment) {
        fragment.showToastResource(R.string.nutrition_tracker_save_as_template_success)
    }

    private fun onTemplateSaveError(fragment: NutritionTrackerFragment, isDuplicatedName: Boolean) {
        fragment.showToastResource(
            if (isDuplicatedName) R.string.nutrition_tracker_save_as_template_failure_duplicated_name else R.string.nutrition_tracker_save_as_template_failure
        )
    }

    private fun updateTitle() {
        updateToolbarTitle()
    }

    /**
     * In selection mode the title shows the number of selected items; otherwise it shows the
     * normal screen title.
     */
    private fun updateToolbarTitle() {
        val activity = requireActivity()
        if (adapter.isInSelectionMode) {
            activity.title = getString(
                R.string.nutrition_tracker_selected_items_count_toolbar_title,
                adapter.selectedItems.size
            )
            return
        }
        activity.setTitle(R.string.nutrition_activity_title)
    }

    /**
     * If highlighted rows of this meal type exist, the tapped item and all of them are set to
     * !isChecked. For example, with isChecked true and two highlighted ingredients, all three end
     * up unselected. If none exist, a highlighted item is only unselected. Pinned rows are skipped
     * in every case.
     */
    override fun submitMeal(
        item: BaseItem<*>, isChecked: Boolean, nutritionMethod: NutritionMethod, mealType: MealTypeDTO
    ) {
        val items = getItemsByMethod(nutritionMethod, mealType)
        if (items.size > 0) {
            setItemChecked(item, !isChecked)
        } else if (item.isHighlighted) {
            setItemChecked(item, false)
        }
        for (other in items) {
            setItemChecked(other, !isChecked)
        }
    }

    /**
     * Implemented by the host activity. It is told the selection mode each time the options menu
     * is built.
     */
    interface SelectionModeListener {
        fun onSelectionModeChanged(isEnabled: Boolean)
    }

    /**
     * Implemented by the host activity. After a copy, it is asked to switch to the target date
     * with reload set to true.
     */
    interface DateSelectionListener {
        fun onDateSelected(date: Date, reload: Boolean)
    }

    /**
     * Implemented by the host activity, so several tracker pages can share one view pool.
     */
    interface RecycledViewPoolProvider {
        val recycledViewPool: RecyclerView.RecycledViewPool
    }

    companion object {
        private const val TAG = "NutritionTrackerFragment"
        /**
         * The photo file kept in filesDir, which PhotoUtils writes the picked photo to.
         */
        private const val IMAGE_FILENAME = TAG + ".IMAGE.jpg"
        private const val ARGUMENT_DATE = TAG + ".DATE_ARGUMENT"
        private const val EXTRA_ITEM_IDENTIFIER = TAG + ".EXTRA_ITEM_IDENTIFIER"
        /**
         * Links editMeal's startActivityForResult call to the matching branch in onActivityResult.
         */
        private const val REQUEST_CODE_MEAL_IMAGE = 322

        /** Tab (0 calories tracker, 1 hand palm) the next tracker opens on; -1 for none. */
        private var pendingPage = -1

        /**
         * Stored in the companion, so it applies to whichever tracker next runs setupTabs, not to
         * a particular instance.
         */
        @JvmStatic
        fun selectPage(page: Int) {
            pendingPage = page
        }

        /**
         * With no arguments, the current time is used. Otherwise the stored day string is parsed,
         * and the method throws when parseDay returns null.
         */
        @JvmStatic
        fun getDateArgument(bundle: Bundle?): Date {
            val date: Date
            if (bundle == null) {
                date = Clock.now()
            } else {
                date = DateUtils2.parseDay(
                    bundle.getString(ARGUMENT_DATE)
                )!!
            }
            return date
        }

        /**
         * Stores the date as a day string, which getDateArgument parses back in onCreate.
         */
        @JvmStatic
        fun newInstance(date: Date): NutritionTrackerFragment {
            val fragment = NutritionTrackerFragment()
            val arguments = Bundle()
            arguments.putString(ARGUMENT_DATE, DateUtils2.toDayString(date))
            fragment.arguments = arguments
            return fragment
        }

        fun ignoreIndex(i: Int) {}

        private fun onRemoveIngredientsSuccess(
            fragment: NutritionTrackerFragment, deletedIngredientsIds: List<Long>
        ) {
            fragment.onIngredientsRemoved(deletedIngredientsIds)
        }

        private fun onRemoveIngredientsError(
            fragment: NutritionTrackerFragment, checkedItems: List<BaseItem<*>>, error: Throwable
        ) {
            fragment.restoreIngredientsAfterError(error, checkedItems)
        }

        /**
         * Hides the loader shown by refreshNutritionView, then passes the totals on to the current
         * consumer.
         */
        private fun onNutritionFactsLoaded(fragment: NutritionTrackerFragment, result: NutritionFactsInfo?, data: NutritionFactsDTO?) {
            fragment.loadingView!!.visibility = View.GONE
            fragment.nutritionFactsConsumer.accept(result, data)
        }

        /**
         * Removes each temporary row by its localId, shows a toast and recomputes the meal
         * sections.
         */
        private fun onAddIngredientsError(localIds: List<String>, adapter: BaseNutritionTrackerAdapter, fragment: NutritionTrackerFragment, e: Throwable?) {
            for (localId in localIds) {
                val index = adapter.indexOfItem(
                    localId, 0
                )
                adapter.removeItem(index)
            }
            fragment.showToastMessage("Could not add ingredients")
            adapter.updateMealSections()
        }

        private fun onDayLoadError(fragment: NutritionTrackerFragment, error: Throwable) {
            fragment.reportLoadError(error)
        }

        private fun onDayLoaded(fragment: NutritionTrackerFragment, nutritionDay: NutritionDayDTO) {
            fragment.applyNutritionDay(nutritionDay)
        }
    }

    /**
     * Writes the identifier under the extra key that onProductsChosen and onRecipesChosen read
     * back.
     */
    override fun putMealExtra(intent: Intent, id: String) {
        intent.putExtra(EXTRA_ITEM_IDENTIFIER, id)
    }

    /**
     * If the tapped item is highlighted, its parent row (found by identifier and view type) is
     * unselected first, and then the item itself is toggled. For example, a highlighted item
     * leaves both rows unselected, while an unhighlighted item simply becomes selected.
     */
    override fun startMealCreation(item: BaseItem<*>, parentIdentifier: String, viewType: Int) {
        if (item.isHighlighted) {
            val index = adapter.indexOfItem(parentIdentifier, viewType)
            if (index != -1) {
                val notify = adapter.getItem(index)
                setItemChecked(notify, false)
            }
        }
        setItemChecked(item, !item.isHighlighted)
    }

}
