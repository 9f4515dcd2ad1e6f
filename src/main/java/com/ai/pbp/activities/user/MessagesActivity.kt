/*
 * Shows the chat with the user's coach. It loads message batches from CoachViewModel into a
 * ChatAdapter, sends text and photo messages, and lets failed uploads be retried from the list. It
 * also runs the coach-rating prompt and keeps an unsent draft in DraftStorage. Most of the screen
 * is set up only when hasCoach() is true in onCreate, so recyclerViewHelper, the message observers
 * and the broadcast receiver exist only in that case. A photo goes through four steps: the picker,
 * onPhotoSelected, PhotoMessageFormActivity, and then the TAKE_PHOTO_MESSAGE branch of
 * onActivityResult, which sends it.
 */
package com.ai.pbp.activities.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ai.pbp.R
import com.ai.pbp.activities.BaseNavigationActivity
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity
import com.ai.pbp.adapters.ChatAdapter
import com.ai.pbp.adapters.EndlessRecyclerAdapter
import com.ai.pbp.database.model.MainDatabase
import com.ai.pbp.database.model.user.UserDataSource
import com.ai.pbp.database.model.user.UserModelImpl
import com.ai.pbp.dialog.coachrating.RatingCoachDialog
import com.ai.pbp.dto.AttachmentDTO
import com.ai.pbp.dto.IsCoachRatingRequiredDTO
import com.ai.pbp.feature.chat.CoachActivity
import com.ai.pbp.feature.chat.CoachViewModel
import com.ai.pbp.feature.dashboard.DashboardActivity
import com.ai.pbp.feature.model.ProgramInfo
import com.ai.pbp.helpers.PhotoUtils
import com.ai.pbp.logger.AppLogger
import com.ai.pbp.messaging.MessageNotifier
import com.ai.pbp.retrofit.services.UserApiClient
import com.ai.pbp.util.BooleanUtils
import com.ai.pbp.util.CalendarUtils
import com.ai.pbp.util.Clock
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.TextViewUtils
import com.ai.pbp.view.SendMessageLayout
import com.ai.pbp.view.chat.ChatUserViewHolder
import com.ai.pbp.view.recyclerview.LoadMoreView
import com.ai.pbp.viewmodel.diary.DiaryEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.chat.data.ChatMessage
import app.chat.data.Message
import app.chat.data.PlainPart
import app.dialog.rating.RateCoachChangeDialogImpl
import app.drafts.DraftStorage
import app.network.FileRequestBody
import app.storage.RatingCoachPreferences
import app.words.Words
import app.words.WordsReminder
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MessagesActivity : BaseNavigationActivity() {
    @BindView(R.id.chat_messages_recycler_view)
    lateinit var recyclerView: RecyclerView
    /**
     * Created only in the hasCoach() branch of onCreate. Every later use (refreshMessages,
     * retryMessage, addMessages, onActivityResult) reaches it only on paths that exist when a
     * coach is present.
     */
    private lateinit var recyclerViewHelper: MessageAdapterHelper

    @BindView(R.id.chat_message_edit_text_container)
    lateinit var editTextContainer: SendMessageLayout

    @BindView(R.id.attachmentBtn)
    lateinit var attachmentBtn: ImageView

    @BindView(R.id.chat_messages_no_coach_message)
    lateinit var noCoachMessageView: View

    @BindView(R.id.messages_rating_notification)
    lateinit var ratingNotificationView: View

    /**
     * Never assigned in this class. It must be set before onCreate reaches the ViewModelProviders
     * call, or the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CoachViewModel
    private lateinit var userRepository: UserDataSource

    private lateinit var photoUtils: PhotoUtils
    /**
     * Holds the photo being composed. It is set first by attachment(), replaced in onPhotoSelected
     * and onActivityResult, and reset to null once a send starts or the photo form is cancelled.
     */
    private var pendingPhotoFile: File? = null
    /**
     * Read and set only by shouldShowRatingDialog, so the intent's show-rating flag is honoured at
     * most once per activity instance.
     */
    private var ratingDialogShown = false

    /**
     * Each local broadcast re-fetches history newer than the adapter's firstMessageDate. It is
     * registered in onResume and unregistered in onPause, so it fires only while the screen is in
     * the foreground.
     */
    private val chatReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshMessages()
        }
    }

    @OnClick(R.id.attachmentBtn)
    fun attachment() {
        // The random UUID gives each capture its own file in the app's private files directory, so
        // one photo never overwrites another.
        pendingPhotoFile = File(filesDir, String.format("Messages_%s.jpg", UUID.randomUUID().toString()))
        photoUtils.showPickerDialog(pendingPhotoFile!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUtils = PhotoUtils(this, null, true)
        photoUtils.setSquareCrop(false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachViewModel::class.java)
        setContentView(R.layout.activity_messages)
        userRepository = UserModelImpl(MainDatabase.getDatabase(this).userDao())
        // A zero change duration stops the default change animation from flashing every time
        // notifyItemChanged redraws an upload's progress.
        recyclerView.itemAnimator?.setChangeDuration(0L)
        // When hasCoach() is false, no observers, adapter helper or send listener are created;
        // only the no-coach view is shown.
        if (hasCoach()) {
            viewModel.getMessages().observe(this, Observer<CoachViewModel.MessageBatch> { batch -> onMessagesLoaded(batch) })
            recyclerViewHelper = MessageAdapterHelper(this, ChatUserViewHolder.RetryListener { entry -> retryMessage(entry) })
            recyclerViewHelper.attach(recyclerView)
            checkRatingRequired()
            recyclerView.visibility = View.VISIBLE
            editTextContainer.visibility = View.VISIBLE
            noCoachMessageView.visibility = View.GONE
            editTextContainer.setOnSendListener {
                // The composer shows its loading state only for text-only sends. With a photo
                // pending, the text and attachment are cleared at once instead of waiting for
                // resetAfterSend.
                editTextContainer.setLoading(pendingPhotoFile == null)
                viewModel.sendMessage(messageText, null, { resetAfterSend() }, null)
                if (pendingPhotoFile != null) {
                    editTextContainer.editText.setText(null)
                    pendingPhotoFile = null
                    clearAttachment()
                }
            }
            // Every new coach value rebuilds the options menu, so the toolbar avatar follows the
            // coach LiveData.
            viewModel.getCoach().observe(this, Observer<ProgramInfo?> { coach -> onCoachChanged(coach) })
        } else {
            recyclerView.visibility = View.GONE
            editTextContainer.visibility = View.GONE
            noCoachMessageView.visibility = View.VISIBLE
        }
        // Runs in both branches, so the draft is restored even though the composer is hidden when
        // there is no coach.
        initDraftMessage()
    }

    private fun clearAttachment() {}

    private fun resetAfterSend() {
        editTextContainer.editText.setText(null)
        clearAttachment()
        editTextContainer.setLoading(false)
    }

    /**
     * Unlike resetAfterSend, this keeps the typed text, so the user does not lose it when a retry
     * is passed this callback.
     */
    private fun resetAfterSendError() {
        clearAttachment()
        editTextContainer.setLoading(false)
    }

    /**
     * Only entries whose refCount equals REFCOUNT_ERROR can be retried; taps on sending or sent
     * rows are ignored. The entry is marked as loading and redrawn before the request starts, so a
     * second tap does nothing.
     */
    private fun retryMessage(entry: DiaryEntry<*>) {
        if (entry.refCount != REFCOUNT_ERROR) {
            return
        }
        entry.refCount = REFCOUNT_LOADING
        (recyclerViewHelper.adapter as ChatAdapter).apply {
            notifyItemChanged(indexOf(entry))
        }
        // This listener keeps the row in step with the upload. An error puts it back into the
        // retryable state, completion stores the server id and date on the entry, and progress
        // writes the reported value into refCount.
        val progressListener: FileRequestBody.ProgressListener = object : FileRequestBody.ProgressListener {
            override fun onStart() {}

            override fun onError() {
                entry.refCount = REFCOUNT_ERROR
                editTextContainer.setLoading(false)
                (recyclerViewHelper.adapter as ChatAdapter).apply {
                    notifyItemChanged(indexOf(entry))
                }
            }

            override fun onComplete(id: String, date: Date) {
                entry.refCount = REFCOUNT_SENT
                val data = entry.value
                if (data is DiaryEntry.DiaryEntryWithAttachment) {
                    data.label = id
                    data.date = date
                }
                (recyclerViewHelper.adapter as ChatAdapter).apply {
                    notifyItemChanged(indexOf(entry))
                }
            }

            override fun onProgress(progress: Int) {
                // This only writes the field; the row shows the new value the next time it is
                // bound.
                entry.refCount = progress
            }
        }
        val data = entry.value
        var photoFile: File? = null
        var message: String? = null
        // The photo file and the first entry's plain text are taken from the attachment entry.
        // With no attachment, both stay null and sendMessage gets no content from this entry.
        if (data is DiaryEntry.DiaryEntryWithAttachment) {
            val attachment = data.attachment
            if (attachment != null) {
                photoFile = attachment.file
                message = if (data.entries.isNotEmpty()) data.entries[0]?.fragments()?.plainPart()?.plain() else null
            }
        }
        editTextContainer.setLoading(photoFile == null)
        viewModel.sendMessage(
                message,
                photoFile,
                { resetAfterSendError() },
                progressListener)
    }

    private fun onCoachChanged(coach: ProgramInfo?) {
        invalidateOptionsMenu()
    }

    /**
     * A user counts as having a coach only when a week plan is stored and its streak is above
     * zero. For example, a streak of 0 shows the no-coach view.
     */
    private fun hasCoach(): Boolean {
        val weekPlan = userRepository.weekPlan
        return weekPlan != null && weekPlan.streak > 0
    }

    private fun onMessagesLoaded(batch: CoachViewModel.MessageBatch) {
        addMessages(batch.messages, batch.isAppend)
    }

    @OnClick(R.id.messages_rating_notification)
    fun onRatingNotificationClick() {
        showRatingDialog()
    }

    /**
     * The server is asked only when the locally stored notifications have needCoachRating set.
     * Otherwise the rating banner is hidden and no request is made. A new UserModelImpl is built
     * here rather than using userRepository.
     */
    private fun checkRatingRequired() {
        val notifications = UserModelImpl(MainDatabase.getDatabase(this).userDao()).notifications
        if (notifications.needCoachRating) {
            UserApiClient.checkCoachRating(
                    { dto -> dto },
                    { dto -> onRatingRequiredResult(dto) },
                    { error -> onRatingCheckError(error) })
        } else {
            ratingNotificationView.visibility = View.GONE
        }
    }

    private fun onRatingCheckError(error: Throwable) {
        AppLogger.error(error)
        ratingNotificationView.visibility = View.GONE
    }

    /**
     * When the server says a rating is required: if the user was already notified and the intent
     * flag has been used or is false, only the banner is shown; otherwise the dialog opens.
     * Because && short-circuits, shouldShowRatingDialog is not called, and its flag not used up,
     * while the user has not yet been notified.
     */
    private fun onRatingRequiredResult(dto: IsCoachRatingRequiredDTO?) {
        if (BooleanUtils.isTrue(dto?.isRequired)) {
            if (RatingCoachPreferences.isNotified() && !shouldShowRatingDialog()) {
                ratingNotificationView.visibility = View.VISIBLE
            } else {
                showRatingDialog()
                ratingNotificationView.visibility = View.GONE
            }
        }
    }

    /**
     * Marking the user as notified means the next required-rating check shows the banner instead
     * of opening the dialog again, unless the intent flag asks for it.
     */
    private fun showRatingDialog() {
        val dialog = RatingCoachDialog()
        dialog.setDismissCallback { integer: Int? -> onRatingSubmitted(integer) }
        dialog.show(supportFragmentManager, Companion.COACH_RATING_FRAGMENT_DIALOG_TAG)
        RatingCoachPreferences.setNotified(true)
    }

    /**
     * A rating of 1 or 2 offers to change coach, and a rating of 5 schedules a WordsReminder one
     * day ahead; 3, 4 or null do neither. The check at the end asks again, so the banner reappears
     * if a rating is still required.
     */
    private fun onRatingSubmitted(stars: Int?) {
        if (stars == 1 || stars == 2) {
            val dialog = RateCoachChangeDialogImpl(this)
            dialog.show({ openCoachChangeConfirmation() }, { })
        } else if (stars == 5) {
            val words = Words(this)
            words.schedule(WordsReminder(), CalendarUtils.addDays(Calendar.getInstance().time, 1))
        }
        checkRatingRequired()
    }

    private fun openCoachChangeConfirmation() {
        startActivity(PreferencesChangeCoachConfirmationActivity.createIntent(this))
    }

    /**
     * The first call sets ratingDialogShown and returns the intent extra, defaulting to false.
     * Every later call returns false, whatever the extra says.
     */
    private fun shouldShowRatingDialog(): Boolean {
        if (ratingDialogShown) {
            return false
        }
        ratingDialogShown = true
        return intent.getBooleanExtra(EXTRA_SHOW_RATING_DIALOG, false)
    }

    /**
     * Each time the screen comes back with a coach, it reloads history to catch messages that
     * arrived while it was paused, then listens for new-message broadcasts.
     */
    override fun onResume() {
        super.onResume()
        if (hasCoach()) {
            refreshMessages()
            LocalBroadcastManager.getInstance(this).registerReceiver(chatReceiver,
                    IntentFilter("MessagesListenerService.MESSAGE_RECEIVED_INTENT_ACTION"))
        }
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver)
    }

    /**
     * With no messages stored in the user repository, there is nothing to anchor a reload, so it
     * returns early. Otherwise it asks for history after the adapter's firstMessageDate.
     */
    private fun refreshMessages() {
        if (userRepository.messages.isEmpty()) {
            return
        }
        viewModel.reloadHistory((recyclerViewHelper.adapter as ChatAdapter).firstMessageDate)
    }

    /**
     * The chat menu is added only when a coach is present. Its icon starts a circle-cropped Glide
     * load of the coach image and falls back to the default bubble icon when there is no URL or
     * the load fails.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (hasCoach()) {
            menuInflater.inflate(R.menu.menu_chat, menu)
            val programInfo = viewModel.getCoach().value
            if (programInfo?.imageUrl != null) {
                Glide.with(this)
                        .asBitmap()
                        .load(programInfo.imageUrl)
                        .transform(com.bumptech.glide.load.resource.bitmap.CircleCrop())
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                menu.findItem(R.id.action_chat)
                                        .setIcon(R.drawable.ic_chat_bubble_outline_primary_24dp)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Glide calls this when it releases the bitmap, so the icon is
                                // switched to the placeholder and no longer draws a bitmap that
                                // may be recycled.
                                menu.findItem(R.id.action_chat).setIcon(placeholder)
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                menu.findItem(R.id.action_chat)
                                        .setIcon(BitmapDrawable(resources, resource))
                            }
                        })
            } else {
                menu.findItem(R.id.action_chat)
                        .setIcon(R.drawable.ic_chat_bubble_outline_primary_24dp)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_chat -> {
                startActivity(CoachActivity.newIntent(this))
                true
            }
            // Up goes to the dashboard and finishes this activity instead of using the parent set
            // in onBackPressed.
            android.R.id.home -> {
                val intent = DashboardActivity.createIntent(this)
                startActivity(intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Wraps the TextWatcher as a cold flow. Each onTextChanged is offered with trySend, the
     * listener is removed when the collector is cancelled, and onStart first emits the text
     * already in the field.
     */
    fun EditText.textChanges(): Flow<CharSequence?> {
        return callbackFlow<CharSequence?> {
            val listener = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    trySend(s)
                }
            }
            addTextChangedListener(listener)
            awaitClose {
                removeTextChangedListener(listener)
            }
        }.onStart { emit(text) }
    }

    /**
     * The stored draft is put into the field before the flow is built, so the first value emitted
     * is the restored draft. debounce(500) saves only after half a second without typing; for
     * example, typing "h", "hi", "hi!" quickly saves only "hi!". flatMapLatest drops any save
     * still pending when a newer value arrives, and collection stops when the lifecycleScope ends.
     */
    private fun initDraftMessage() {
        editTextContainer.editText.setText(DraftStorage.load())
        val editText = editTextContainer.editText
        editText.textChanges()
                .debounce(500)
                .flatMapLatest { value ->
                    flow {
                        saveDraft(value)
                        emit(value)
                    }
                }
                .onEach { /* DO NOTHING */ }
                .launchIn(lifecycleScope)
    }

    /**
     * toString() on a null value gives the text "null", and that is what would be stored in that
     * case.
     */
    private fun saveDraft(value: CharSequence?) {
        DraftStorage.save(value.toString())
    }

    /**
     * The draft is saved before leaving, since the debounced save may not have run yet. The !!
     * requires the activity to have a parent activity intent. When the parent is in a different
     * task, a new back stack is built up to it.
     */
    override fun onBackPressed() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        saveDraft(editTextContainer.editText.text.toString())
        if (NavUtils.shouldUpRecreateTask(this, upIntent!!)) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()
        } else {
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of the photo form are handled fully here and never reach photoUtils or super. A
        // cancelled form clears the text and drops the pending photo.
        if (requestCode == TAKE_PHOTO_MESSAGE) {
            if (resultCode == RESULT_CANCELED) {
                editTextContainer.editText.setText("")
                pendingPhotoFile = null
                clearAttachment()
                return
            }
            // The text and photo file come back from PhotoMessageFormActivity's result data,
            // because the user may have edited them there.
            editTextContainer.editText.setText(PhotoMessageFormActivity.getMessageText(data))
            pendingPhotoFile = PhotoMessageFormActivity.getPhotoFile(data)
            if (resultCode == RESULT_OK) {
                val dumbAction: FileRequestBody.ProgressListener?
                if (pendingPhotoFile != null) {
                    // Shows the photo message in the list right away and tracks its upload there
                    val messages: MutableList<Message> = ArrayList()
                    if (messageText.isNotEmpty()) {
                        val text = messageText
                        val plainPart = PlainPart("", 0, "", text)
                        val fragments = Message.Fragments(null, plainPart, null, null, null)
                        messages.add(Message("", fragments))
                    }
                    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight,
                    // without allocating pixels, so the placeholder can be sized like the real
                    // photo.
                    val options = BitmapFactory.Options().also { o ->
                        o.inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(pendingPhotoFile!!.absolutePath, options)
                    val height = options.outHeight
                    val width = options.outWidth
                    val photoDate = Clock.now()
                    val path = pendingPhotoFile!!.absolutePath
                    val size = AttachmentDTO.PhotoSizeDTO(path, width, height)
                    // A local placeholder attachment is built from the photo's path and size with
                    // an empty id, so the message appears before the server has stored it.
                    val attachment: AttachmentDTO = AttachmentDTO.PhotoAttachmentDTO("", photoDate, "Ik", size, null, null)
                    attachment.file = pendingPhotoFile!!
                    val messageDate = Clock.now()
                    val itemData = DiaryEntry.DiaryEntryWithAttachment(messages, null, "Ik", messageDate, true, attachment)
                    val dummy = DiaryEntry(itemData)
                    dummy.refCount = REFCOUNT_LOADING
                    // The placeholder starts as loading, and the list scrolls to the position the
                    // adapter reports for it, so the upload is visible.
                    val dummyPos: Int = (recyclerViewHelper.adapter as ChatAdapter).findPosition(dummy)
                    recyclerViewHelper.recyclerView.scrollToPosition(dummyPos)
                    // Mirrors retryMessage's listener, but also redraws the row on each progress
                    // update. Error sets REFCOUNT_ERROR, so the row can later be retried through
                    // retryMessage.
                    dumbAction = object : FileRequestBody.ProgressListener {
                        override fun onStart() {}

                        override fun onError() {
                            dummy.refCount = REFCOUNT_ERROR
                            editTextContainer.setLoading(false)
                            (recyclerViewHelper.adapter as ChatAdapter).apply {
                                notifyItemChanged(indexOf(dummy))
                            }
                        }

                        override fun onComplete(id: String, date: Date) {
                            val entryData = dummy.value
                            dummy.refCount = REFCOUNT_SENT
                            if (entryData is DiaryEntry.DiaryEntryWithAttachment) {
                                entryData.label = id
                                entryData.date = date
                            }
                            (recyclerViewHelper.adapter as ChatAdapter).apply {
                                notifyItemChanged(indexOf(dummy))
                            }
                        }

                        override fun onProgress(progress: Int) {
                            dummy.refCount = progress
                            (recyclerViewHelper.adapter as ChatAdapter).apply {
                                notifyItemChanged(indexOf(dummy))
                            }
                        }
                    }
                } else {
                    dumbAction = null
                }
                // The composer spinner runs only for text-only sends. A photo send clears the
                // composer at once, and its progress is shown on the placeholder row instead.
                editTextContainer.setLoading(pendingPhotoFile == null)
                viewModel.sendMessage(messageText, pendingPhotoFile, { resetComposer() }, dumbAction)
                if (pendingPhotoFile != null) {
                    editTextContainer.editText.setText(null)
                    pendingPhotoFile = null
                    clearAttachment()
                }
            }
            return
        }
        // Other request codes go to photoUtils, which calls onPhotoSelected when it yields a file;
        // only results it does not take go to super.
        if (!photoUtils.onActivityResult(requestCode, resultCode, data) { file: File? -> onPhotoSelected(file) }) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun resetComposer() {
        editTextContainer.editText.setText(null)
        pendingPhotoFile = null
        clearAttachment()
        editTextContainer.setLoading(false)
    }

    /**
     * A null file means nothing was chosen, and the composer is left as it was. Otherwise the
     * photo and current text go to the form screen, opened without a transition animation, and its
     * result comes back as TAKE_PHOTO_MESSAGE.
     */
    private fun onPhotoSelected(photoFile: File?) {
        if (photoFile != null) {
            pendingPhotoFile = File(photoFile.absolutePath)
            clearAttachment()
            startActivityForResult(PhotoMessageFormActivity.createIntent(this, pendingPhotoFile, messageText), TAKE_PHOTO_MESSAGE)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Read fresh from the composer on each access, so it always gives the current text, not a
     * stored copy.
     */
    private val messageText: String
        get() = editTextContainer.editText.text.toString()

    /**
     * Lets photoUtils handle the permission replies for camera or gallery access; only requests it
     * does not take go to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (!photoUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Connects the RecyclerView to a ChatAdapter with endless loading. Reaching the end asks the
     * view model for messages older than the adapter's lastMessageDate, and the callback stops the
     * loading footer and keeps it only when more are reported.
     */
    inner class MessageAdapterHelper(context: Context, private val interactionHandler: ChatUserViewHolder.RetryListener)
        : LoadMoreView(context, false) {
        override fun createListener(): EndlessRecyclerAdapter.OnLoadMoreListener {
            return EndlessRecyclerAdapter.OnLoadMoreListener { onPhotoAction(this) }
        }

        override fun createItemDecoration(): RecyclerView.ItemDecoration {
            val adapter = getAdapter() as ChatAdapter
            return adapter.createItemDecoration()
        }

        /**
         * Bubble width is 80% of the screen width after the 40dp margin. For example, on a
         * 1080px-wide screen where 40dp is 120px: (1080 - 120) * 0.8 = 768px.
         */
        override fun createAdapter(): ChatAdapter {
            val displaymetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displaymetrics)
            // A message bubble takes 80% of the screen width left after a 40dp margin
            val width = (displaymetrics.widthPixels - TextViewUtils.dpToPx(40, context)) * 0.8
            return ChatAdapter(width.toInt(), context, interactionHandler)
        }

        private fun onPhotoAction(adapter: MessageAdapterHelper) {
            viewModel.loadMessagesFor((adapter.getAdapter() as ChatAdapter).lastMessageDate) { hasMore: Boolean? -> onActionResult(adapter, hasMore) }
        }

        /**
         * A null hasMore counts as false, so the footer hides when the answer is unknown.
         */
        private fun onActionResult(adapter: MessageAdapterHelper, hasMore: Boolean?) {
            adapter.adapter.setLoading(false)
            adapter.adapter.updateFooter(BooleanUtils.isTrue(hasMore), true)
        }
    }

    /**
     * Turns a batch of ChatMessage into diary entries and widens the adapter's two anchors.
     * lastMessageDate moves to the batch's last element only when that element was sent earlier;
     * it is used for loading more. firstMessageDate moves to a later-sent message; it is used by
     * refreshMessages.
     */
    private fun addMessages(messages: List<ChatMessage>, scroll: Boolean) {
        val userDao = MainDatabase.getDatabase(this).userDao()
        val userModel = UserModelImpl(userDao)
        val status = userModel.status
        // Throws if no user status is stored; the id is needed to decide which messages are the
        // user's own.
        val userId = status!!.userId
        val model: MutableList<DiaryEntry<*>> = ArrayList()
        val adapter = recyclerViewHelper.adapter as ChatAdapter
        if (messages.isNotEmpty()) {
            val latestMessage = messages[messages.size - 1]
            val oldestMessage = messages[0]
            if (adapter.lastMessageDate == null) {
                adapter.lastMessageDate = latestMessage
            } else {
                // Example: if lastMessageDate was sent at 10:00 and the batch's last element at
                // 09:00, the anchor moves to 09:00; a last element sent at 11:00 leaves it at
                // 10:00.
                if (DateUtils2.parseIso(latestMessage.sent).time < DateUtils2.parseIso(adapter.lastMessageDate.sent).time) {
                    adapter.lastMessageDate = latestMessage
                }
            }
            if (adapter.firstMessageDate == null) {
                adapter.firstMessageDate = oldestMessage
            } else {
                // The batch's first element is tried first, then its last. Example: with
                // firstMessageDate at 10:00 and a batch running from 09:00 to 11:00, 09:00 is not
                // later, but 11:00 is, so the anchor becomes the 11:00 message.
                if (DateUtils2.parseIso(oldestMessage.sent).time > DateUtils2.parseIso(adapter.firstMessageDate.sent).time) {
                    adapter.firstMessageDate = oldestMessage
                } else if (DateUtils2.parseIso(latestMessage.sent).time > DateUtils2.parseIso(adapter.firstMessageDate.sent).time) {
                    adapter.firstMessageDate = latestMessage
                }
            }
        }
        for (message in messages) {
            val interlocutor = message.from.fragments.interlocutor
            val senderName = interlocutor.firstName + " " + interlocutor.lastName
            val date = DateUtils2.parseIso(message.sent)
            val metadata = message.metadata?.let { it.fragments.metadata }
            val id = message.uuid
            val parts = message.parts.orEmpty().map { it.fragments.message }
            // A sender with no id is treated as someone else, so the bubble shows on the other
            // side.
            val fromMe = message.from.fragments.interlocutor.id?.let { it == userId } ?: false

            // An attachment DTO is built only when the message carries media; otherwise the entry
            // has none.
            val attachment = if (message.attachment?.fragments?.media != null) {
                AttachmentDTO.create(message.attachment!!.fragments.media)
            } else {
                null
            }
            val data = DiaryEntry.DiaryEntryWithAttachment(id, parts,
                    metadata, senderName, date, fromMe, attachment)
            model.add(DiaryEntry(data))
            // Each message's date is passed to the adapter, which decides on any date header.
            adapter.addDateHeader(date)
        }
        adapter.replaceItems(model)
        // Only batches flagged isAppend clear the user model, cancel the message notification and
        // jump to position 0.
        if (scroll) {
            userModel.clear()
            MessageNotifier.cancelNotification(this)
            recyclerView.scrollToPosition(0)
        }
    }

    companion object {
        private const val TAKE_PHOTO_MESSAGE = 782
        private const val COACH_RATING_FRAGMENT_DIALOG_TAG = "MessagesActivity.COACH_RATING_FRAGMENT_DIALOG_TAG"
        private const val EXTRA_SHOW_RATING_DIALOG = "MessagesActivity.EXTRA_SHOW_RATING_DIALOG"
        /**
         * These values reuse DiaryEntry.refCount as upload state. While an upload runs, onProgress
         * writes the reported progress into the same field.
         */
        private const val REFCOUNT_ERROR = -1
        private const val REFCOUNT_LOADING = 1
        private const val REFCOUNT_SENT = 100

        @JvmStatic
        fun createIntent(context: Context?, showRatingDialog: Boolean): Intent {
            val intent = Intent(context, MessagesActivity::class.java)
            intent.putExtra(EXTRA_SHOW_RATING_DIALOG, showRatingDialog)
            return intent
        }

        @JvmStatic
        fun createChatIntent(context: Context): Intent {
            val intent = Intent(context, MessagesActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.action = "MessagesActivity.CHAT_ACTION"
            return intent
        }
    }
}
