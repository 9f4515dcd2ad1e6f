/*
 * Supports a coach chat screen: it loads chat messages over GraphQL, sends text or file messages,
 * and exposes results through LiveData. Message lists are posted as MessageBatch values, a full
 * history load being flagged differently from a page of messages fetched before a given one. Coach
 * info is fetched once, lazily, on the first getCoach call. Sending first checks connectivity.
 * Attachments are uploaded through the media service, and their ids are remembered per File so
 * that a repeat send skips the upload. Every Rx subscription is handed to addDisposable from the
 * base class.
 */
package com.ai.pbp.feature.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.pbp.R
import com.ai.pbp.api.http.body.OptionalTextBody
import com.ai.pbp.feature.BaseViewModel
import com.ai.pbp.feature.model.ProgramInfo
import com.ai.pbp.feature.repository.SummaryProvider
import com.ai.pbp.feature.repository.SummaryRepository
import com.ai.pbp.retrofit.media.MediaUpload
import com.ai.pbp.retrofit.services.ApiClient
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.ViewListUtils
import com.ai.pbp.logger.AppLogger
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import app.graphql.GraphQlClient
import app.graphql.operations.ChatBeforeQuery
import app.graphql.operations.ChatInitQuery
import app.graphql.operations.SendMessageMutation
import app.graphql.operations.SendMessageWithAttachmentMutation
import app.chat.data.ChatMessage
import app.holder.Singleton
import app.network.FileRequestBody
import app.network.ServiceLocator
import app.rx.RxHelper
import io.reactivex.Single
import rx.functions.Action0
import rx.functions.Action1
import java.io.File
import java.util.HashMap

class CoachViewModel(
    chatRepo: SummaryProvider,
    notificationsRepo: SummaryRepository
) : BaseViewModel() {
    /**
     * Updates use postValue, so results from Rx callbacks on any thread are delivered on the main
     * thread; posts made in quick succession may reach observers only as the latest value.
     */
    private val messagesLiveData = MutableLiveData<MessageBatch>()
    private val chatRepository = chatRepo
    private val notificationsRepository = notificationsRepo
    /**
     * Stays null until the first getCoach call creates it.
     */
    private var coachLiveData: MutableLiveData<ProgramInfo>? = null
    /**
     * Keys compare by File path, so sending the same file again reuses the first media id; entries
     * are only ever added, never removed.
     */
    private val uploadedMediaIds: MutableMap<File, String> = HashMap()

    fun getMessages(): LiveData<MessageBatch> {
        return messagesLiveData
    }

    fun getCoach(): LiveData<ProgramInfo> {
        // Later calls return the same LiveData without fetching again; a failed fetch is only
        // logged, which leaves the LiveData without a value.
        if (coachLiveData == null) {
            coachLiveData = MutableLiveData<ProgramInfo>()
            addDisposable(
                RxHelper.subscribeSingle<ProgramInfo>(
                    chatRepository.getModels(),
                    { coach ->
                        coachLiveData!!.setValue(coach)
                    },
                    AppLogger::error
                )
            )
        }
        return coachLiveData!!
    }

    fun loadMessagesFor(beforeMessage: ChatMessage?, callback: Action1<Boolean>) {
        // A null anchor means nothing has been loaded yet, so the full history is fetched and the
        // callback is told that more may exist.
        if (beforeMessage == null) {
            loadHistory { callback.call(java.lang.Boolean.TRUE) }
        } else {
            addDisposable(
                RxHelper.subscribeSingle<List<ChatMessage>>(
                    GraphQlClient.query(
                        ChatBeforeQuery(beforeMessage.uuid)
                    ).map<List<ChatMessage>> { this.parseMessagesResponse(it) },
                    { messages ->
                        messagesLiveData.postValue(MessageBatch(messages, false))
                        // A full page of 20 means older messages may still be available
                        callback.call(messages.size == 20)
                    },
                    { this.showError(it) }
                )
            )
        }
    }

    private fun parseMessagesResponse(response: Response<ChatBeforeQuery.ChatBeforeData>): List<ChatMessage> {
        // On the hasErrors() branch the joined message() values are logged wrapped in a NullPointerException,
        // and an empty list is returned instead of failing the Single.
        val assumption = if (response.hasErrors()) {
            AppLogger.error(
                NullPointerException(
                    ViewListUtils.join(
                        response.errors()!!.map { obj -> obj.message() },
                        ","
                    )
                )
            )
            return ArrayList()
        } else {
            response.data()!!
        }

        // Each chat entry contributes its chatMessage fragment, in the order the server returned
        // them.
        return assumption
            .chat
            .map { item -> item.fragments.chatMessage }
    }

    /**
     * There is no hasErrors() check here. A null data() throws inside map, which fails the Single and reaches
     * showError.
     */
    private fun parseHistoryResponse(response: Response<ChatInitQuery.Data>): List<ChatMessage> {
        val assumption = response.data()

        return assumption!!
            .chat
            .map { item -> item.fragments.chatMessage }
    }

    /**
     * The daily summary is zipped in but its value is dropped, so it only delays the post until
     * both requests finish, and a failure of either one fails the whole load and reaches
     * showError.
     */
    fun loadHistory(callback: Action0) {
        addDisposable(
            RxHelper.subscribeSingle(
                Single.zip(
                    GraphQlClient.query(
                        ChatInitQuery()
                    ).map { history -> this.parseHistoryResponse(history) },
                    notificationsRepository.getDailySummary()
                ) { messages, notifications -> messages },
                { messages ->
                    messagesLiveData.postValue(MessageBatch(messages, true))
                    callback.call()
                },
                { this.showError(it) }
            )
        )
    }

    fun reloadHistory(lastMessage: ChatMessage?) {
        loadHistory { this.noopAction() }
    }

    fun sendMessage(
        messageText: String?,
        attachment: File?,
        successCallback: Action0,
        callback: FileRequestBody.ProgressListener?
    ) {
        // Offline sends are not queued: the state code is set, the listener's onError is called,
        // and nothing is requested.
        if (!ApiClient.isNetworkConnected()) {
            setStateCode(R.string.common_no_internet_connection)
            callback?.onError()
            return
        }
        if (attachment != null) {
            addDisposable(
                RxHelper.subscribeSingle<MediaUpload>(
                    RxHelper.createSingle {
                        // The Singleton value itself is not used; it only gives flatMap a source
                        // on which to choose between the cached id and a fresh upload.
                        this.defaultState()
                    }.flatMap<MediaUpload> { state: Singleton ->
                        // A file that was already uploaded is sent again under its known media id
                        if (uploadedMediaIds.containsKey(attachment)) {
                            return@flatMap Single.just(object : MediaUpload() {
                                init {
                                    id = uploadedMediaIds[attachment]
                                }
                            }
                            )
                        }
                        // The progress listener is handed to FileRequestBody together with the
                        // file, and the message text is passed to the upload as well as to the
                        // mutation below.
                        ServiceLocator.getInstance().mediaService.upload(
                            FileRequestBody(attachment, callback),
                            OptionalTextBody.ofNonEmpty(messageText)
                        ).singleOrError()
                    },
                    { response ->
                        uploadedMediaIds.put(attachment, response.id)
                        // The id was cached just above, so even if this mutation fails, a resend
                        // of the same file skips the upload; blank text such as "  " becomes null,
                        // so only the attachment is posted.
                        val t = if (messageText == null || messageText.isBlank()) null else messageText
                        addDisposable(
                            RxHelper.subscribeSingle<Response<SendMessageWithAttachmentMutation.SendMessageData>>(
                                GraphQlClient.mutate(
                                    SendMessageWithAttachmentMutation(
                                        Input.optional(t),
                                        response.id
                                    )
                                ),
                                { sendDataResult ->
                                    if (sendDataResult.hasErrors()) {
                                        // GraphQL errors only set a generic error state: neither
                                        // the listener's onError nor successCallback is called.
                                        setStateCode(R.string.common_error_label)
                                        return@subscribeSingle
                                    }
                                    if (callback != null) {
                                        val message =
                                            sendDataResult.data()!!
                                                .sendChatMessage!!
                                                .chatMessage
                                        // The listener receives the server-assigned uuid and the
                                        // sent time parsed from its ISO string.
                                        callback.onComplete(
                                            message!!.uuid,
                                            DateUtils2.parseIso(
                                                (sendDataResult.data()!!
                                                    .sendChatMessage!!
                                                    .chatMessage)!!
                                                    .sent
                                            )
                                        )
                                    }
                                    // Unlike the text-only path, no history reload follows a
                                    // successful attachment send.
                                    successCallback.call()
                                },
                                { throwable ->
                                    callback?.onError()
                                    showError(throwable)
                                }
                            )
                        )
                    },
                    { throwable ->
                        callback?.onError()
                        showError(throwable)
                    }
                )
            )
            return
        }
        // Text-only path: messageText must be non-null here, or the !! throws before any request
        // is built.
        addDisposable(
            RxHelper.subscribeSingle<Response<SendMessageMutation.Data>>(
                GraphQlClient.mutate(
                    SendMessageMutation(
                        messageText!!
                    )
                ),
                { sendDataResult ->
                    if (sendDataResult.hasErrors()) {
                        setStateCode(R.string.common_error_label)
                        return@subscribeSingle
                    }
                    // After a successful send the whole history is fetched again and posted as a
                    // full-history batch, with a no-op completion.
                    successCallback.call()
                    loadHistory { this.noopAction() }
                },
                { this.showError(it) }
            )
        )
    }

    private fun noopAction() {
    }

    private fun defaultState(): Singleton {
        return Singleton
    }

    /**
     * isAppend is true for batches from loadHistory and false for older pages from
     * loadMessagesFor, and observers tell the two kinds apart by this flag.
     */
    class MessageBatch(val messages: List<ChatMessage>, val isAppend: Boolean)

}
