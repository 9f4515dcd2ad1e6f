/*
 * Runs the login screen. ButterKnife binds the views, and a LoginViewModel from the injected
 * factory receives the typed login and password. Its loading flag toggles the form and error text,
 * and redirection values become Navigator calls. Errors arrive through createStateObserver and are
 * cleared whenever either field changes. Returning with request code 1009 schedules a relaunch and
 * ends the process.
 */
package com.ai.pbp.feature.setup

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import com.ai.pbp.R
import com.ai.pbp.activities.BaseDaggerActivity
import com.ai.pbp.feature.snackbar.SnackbarMessage
import com.ai.pbp.util.KeyboardUtils
import com.ai.pbp.util.StringUtils
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlin.system.exitProcess

class LoginActivity : BaseDaggerActivity() {
    private var viewModel: LoginViewModel? = null

    @BindView(R.id.errorTextView)
    lateinit var errorTextView: TextView

    @BindView(R.id.formGroup)
    lateinit var formGroup: View

    @BindView(R.id.forgotPasswordButton)
    lateinit var forgotPasswordButton: View

    @BindView(R.id.loginEditText)
    lateinit var loginEditText: EditText

    @BindView(R.id.loginTextField)
    lateinit var loginTextField: TextInputLayout

    @BindView(R.id.passwordEditText)
    lateinit var passwordEditText: EditText

    @BindView(R.id.passwordTextField)
    lateinit var passwordTextField: TextInputLayout

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun createStateObserver(): Observer<in SnackbarMessage> =
        Observer { showError(it) }

    /**
     * This sets the text as well as visibility; boolObserver later checks that text to decide
     * whether the error stays visible once loading ends.
     */
    private fun showError(message: SnackbarMessage) {
        errorTextView.visibility = View.VISIBLE
        errorTextView.setText(message.messageId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009) {
            // Restart the app from the splash screen shortly after the process exits
            val mStartActivity = Intent(this, SplashActivity::class.java)
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val mPendingIntentId = 123456
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so the
            // alarm carries the freshly built intent.
            val mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT)
            val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm is held by the system AlarmManager, so it still fires 100 ms later after
            // exitProcess below ends this process; RTC does not wake a sleeping device.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent)
            exitProcess(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setContentView(R.layout.activity_feature_login)
        ButterKnife.bind(this)

        // Tints the loading indicator. A NullPointerException here is swallowed so the screen
        // still opens with the default tint.
        try {
            (loadingView as ProgressBar).indeterminateDrawable.setColorFilter(resources.getColor(R.color.ebonyClay), PorterDuff.Mode.MULTIPLY)
        } catch (e: NullPointerException) {
        }

        loginTextField?.let { it.hint = StringUtils.capitalize(it.hint.toString()) }
        passwordTextField?.let { it.hint = StringUtils.capitalize(it.hint.toString()) }

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)
                .apply {
                    loading.observe(this@LoginActivity, boolObserver)
                    redirection.observe(this@LoginActivity, Observer {
                        it?.apply {
                            when (this) {
                                Redirection.DASHBOARD -> navigator.startDashboard(this@LoginActivity)
                                Redirection.ONBOARDING -> navigator.proceedToOnboarding(this@LoginActivity)
                                // The loading view is shown before the alert; onResume hides it
                                // again when this screen resumes.
                                Redirection.NO_LIFESTYLE_ID -> {
                                    loadingView?.visibility = View.VISIBLE;
                                    navigator.showNoIntakeAlert(this@LoginActivity)
                                }
                                Redirection.NO_SUBSCRIPTION_INFO -> {
                                    navigator.showDialog(
                                            this@LoginActivity,
                                            R.string.dialog_no_subscription_title,
                                            R.string.dialog_no_subscription_body)
                                }
                                else -> {}
                            }
                        }
                    })
                }
        // viewModel was assigned just above, so the !! cannot throw here.
        observeViewModel(viewModel!!)
        passwordEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginButtonClick()
            }
            // Returning false leaves the action unconsumed, so default Done handling still runs
            // after login starts.
            false
        })
    }

    override fun onResume() {
        loadingView?.visibility = View.GONE
        super.onResume()
    }

    /**
     * A new Observer is built on each access and used once, for loading. Example: loading true
     * makes the form INVISIBLE, keeping its space, and hides the error; false or null shows the
     * form and shows the error only if its text is non-empty.
     */
    private val boolObserver: Observer<Boolean>
        get() = Observer { enabledWorkAsUsual ->
            errorTextView.visibility = if (enabledWorkAsUsual != true && errorTextView.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            formGroup.visibility = if (enabledWorkAsUsual == true) View.INVISIBLE else View.VISIBLE
        }

    @OnClick(R.id.forgotPasswordButton)
    fun onForgotPasswordButtonClick() {
        navigator.openForgotPasswordPage(this)
    }

    @OnClick(R.id.loginButton)
    fun onLoginButtonClick() {
        // Falls back to the password field when nothing has focus, so hiding the keyboard always
        // has a view.
        val view = currentFocus ?: passwordEditText
        KeyboardUtils.hideKeyboardForDialogs(this, view)

        // Text is passed untrimmed, so empty fields still reach login.
        viewModel?.login(
                loginEditText.text.toString(),
                passwordEditText.text.toString()
        )
    }

    @OnClick(R.id.logoImageView)
    fun onLogoClick() {
    }

    @OnTextChanged(R.id.loginEditText)
    fun onLoginChange() {
        clearError()
    }

    @OnTextChanged(R.id.passwordEditText)
    fun onPasswordChange() {
        clearError()
    }

    @OnClick(R.id.registrationTipTextView)
    fun showRegistrationTip() {
        navigator.startRegistrationTip(this)
    }

    fun clearError() {
        // Nulling the text, not just hiding it, keeps boolObserver from re-showing a stale error
        // when loading ends.
        errorTextView.text = null
        errorTextView.visibility = View.GONE
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; the intent carries no extras.
         */
        @JvmStatic
        fun createIntent(activity: Context): Intent {
            return Intent(activity, LoginActivity::class.java)
        }
    }
}
