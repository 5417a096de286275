/*
 * Hosts an in-app purchase dialog that walks the user from loading the item, through entering a
 * phone number and a verification code, to confirming payment. A string state and one background
 * task at a time drive the flow. The state field selects which panels updateState shows, and
 * StateClickListener reads it to choose what the OK button starts. Each task launcher clears the
 * error, cancels currentTask and installs a new ResultTask, whose callbacks write back fields such
 * as content or signUp and advance state. Reconnects and resumes run refreshState, and the
 * activity ends through finishWithResult, which packs the outcome into the result intent.
 */
package net.melsafen.jhub.jstore.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.melsafen.util.DeviceInfo;
import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.DeviceProfile;
import net.melsafen.jhub.util.CommonUtils;
import net.melsafen.jhub.util.PrefsStore;
import net.melsafen.jhub.util.ResultTask;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.resources.Dimens;
import net.melsafen.jhub.resources.Ids;
import net.melsafen.jhub.resources.Layouts;
import net.melsafen.jhub.resources.StringResources;

public class InAppFacadeActivity extends Activity implements NetworkListener {

	/**
	 * The one task in flight. Launchers cancel it before assigning a new one, and its result type
	 * only needs to extend SonSuccess.
	 */
	protected ResultTask<Void, Void, ? extends SonSuccess> currentTask;
	private Button okButton;
	private View contentLayout;
	private View tellLayout;
	private View userLayout;
	private View verifyLayout;
	private View buyVerifyLayout;
	private TextView titleView;
	private TextView typeView;
	private TextView producerView;
	private TextView descriptionView;
	private TextView amountView;
	private TextView amountTitleView;
	private TextView verifyTextView;
	private TextView verifyBuyTextView;
	private TextView userNameView;
	/**
	 * Package-private so the click listener and the tasks can read the typed phone number and
	 * code.
	 */
	EditText tellInput;
	EditText verifyInput;

	/**
	 * Optional phone number from the launching intent; when non-empty it pre-fills the number
	 * field in STATE_INSERT_TELL.
	 */
	String msisdn;

	/**
	 * Item loaded by ContentTask. loadContent and reloadContent reset it to null, and the
	 * item-showing states read it without checks, so they must only be entered after it is set.
	 */
	SonContent content;
	/**
	 * When no msisdn is given, a non-empty error detail on this result pre-fills the number field.
	 */
	SonSuccess lastResult;
	/**
	 * Set by SignUpTask before it enters STATE_VERIFY, which reads its user code and number.
	 */
	SonSignUp signUp;
	/**
	 * Read for the user name in STATE_INSERT_VERIFY_USER.
	 */
	SonAccount account;
	String sku;
	String purchaseType;
	String packageName;
	String developerPayload;
	/**
	 * Holds one of the STATE_ constants, starting at STATE_INTRO in onCreate.
	 */
	String state;

	private NetworkMonitor networkMonitor;
	boolean verifyScreenShown = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 72 reloads the device identifiers; other codes are ignored.
		switch (requestCode) {
		case 72: {
			DeviceProfile.loadDeviceIds();
		}
			break;
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Request code 15454 reloads device ids and 64564 submits the phone number. The grant
		// results are not inspected.
		switch (requestCode) {
		case 15454: {
			DeviceProfile.loadDeviceIds();
		}
			break;
		case 64564: {
			submitMobileNo();
		}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		networkMonitor = new NetworkMonitor(this);
		super.onCreate(savedInstanceState);
		setContentView(Layouts.inapp_activity);
		// Sizes the dialog once here; onConfigurationChanged repeats this on rotation.
		updateLayoutWidth();
		Intent intent = getIntent();
		// Each extra is optional, and a missing one leaves its field null. sku, type and
		// packageName go unchanged into the content query.
		if (intent.hasExtra("sku"))
			sku = intent.getExtras().getString("sku");
		if (intent.hasExtra("developerPayload"))
			developerPayload = intent.getExtras().getString("developerPayload");
		if (intent.hasExtra("type"))
			purchaseType = intent.getExtras().getString("type");
		if (intent.hasExtra("packageName"))
			packageName = intent.getExtras().getString("packageName");
		if (intent.hasExtra("msisdn"))
			msisdn = intent.getExtras().getString("msisdn");
		okButton = (Button) findViewById(Ids.buttonOk);
		okButton.setOnClickListener(buttonClickListener);
		contentLayout = findViewById(Ids.linearContent);
		tellLayout = findViewById(Ids.linearTell);
		userLayout = findViewById(Ids.linearUser);
		verifyLayout = findViewById(Ids.linearVerify);
		buyVerifyLayout = findViewById(Ids.linearBuyVerify);
		titleView = (TextView) findViewById(Ids.contentTitle);
		typeView = (TextView) findViewById(Ids.contentType);
		producerView = (TextView) findViewById(Ids.contentProducer);
		descriptionView = (TextView) findViewById(Ids.contentDesc);
		amountView = (TextView) findViewById(Ids.contentAmount);
		amountTitleView = (TextView) findViewById(Ids.amountTitle);
		verifyTextView = (TextView) findViewById(Ids.verifyTextView);
		verifyBuyTextView = (TextView) findViewById(Ids.verifyBuyTextView);
		userNameView = (TextView) findViewById(Ids.userNameTextView);
		tellInput = (EditText) findViewById(Ids.tellEditText);
		verifyInput = (EditText) findViewById(Ids.verifyEditText);
		// STATE_INTRO hides the button and content. The load itself starts from onResume through
		// refreshState.
		state = STATE_INTRO;
		updateState();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			networkMonitor.lastConnectTime = System.currentTimeMillis();
			// Registered in onResume and unregistered in onPause, so connectivity broadcasts
			// arrive only while the activity is resumed. Failures are printed and ignored.
			registerReceiver(networkMonitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Each resume clears any error and the busy state, and reloads content if the flow is
		// still in STATE_INTRO.
		refreshState();
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			unregisterReceiver(networkMonitor.receiver);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateLayoutWidth();
	}

	/**
	 * Tablets get a fixed width from resources. Phones get 52% of the screen width in landscape
	 * and 80% in portrait; for example, a 1920-pixel-wide landscape screen gives 998 pixels.
	 */
	private void updateLayoutWidth() {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		boolean isLandscape = display.getWidth() > display.getHeight();
		RelativeLayout linearRoot = (RelativeLayout) findViewById(Ids.linearRoot);
		ViewGroup.LayoutParams layoutParams = linearRoot.getLayoutParams();
		int linearRootWidth = CommonUtils.isTablet(this)
				? (int) getResources().getDimension(Dimens.activity_dialog_width)
				: isLandscape ? (int) (getResources().getDisplayMetrics().widthPixels * 0.52)
						: (int) (getResources().getDisplayMetrics().widthPixels * 0.80);
		layoutParams.width = linearRootWidth;
		linearRoot.setLayoutParams(layoutParams);
	}

	/**
	 * Unregistered on back press and before a code is verified; both places swallow the exception
	 * thrown when it is not registered.
	 */
	BroadcastReceiver verifyCodeReceiver = new VerifyCodeReceiver(this);

	/**
	 * Builds the action from the app package; for example, package a.b gives
	 * a.b.set_mtn_verify_code.
	 */
	public static String getMtnVerifyAction() {
		return CharkhoneSdkApp.getContext().getPackageName() + ".set_mtn_verify_code";
	}

	/**
	 * Back cancels the running task, drops the code receiver and finishes through
	 * finishWithResult, so the caller still receives a response code.
	 */
	@Override
	public void onBackPressed() {
		if (currentTask != null) {
			currentTask.cancel(true);
		}
		try {
			unregisterReceiver(verifyCodeReceiver);
		} catch (Throwable ignore) { }
		finishWithResult();
	}

	private OnClickListener buttonClickListener = new StateClickListener(this);

	/**
	 * updateState, refreshState and StateClickListener switch on these strings, so each value must
	 * be distinct.
	 */
	static final String STATE_INTRO = "STATE_INTRO";
	static final String STATE_INSERT_TELL = "STATE_INSERT_TELL";
	static final String STATE_INSERT_VERIFY = "STATE_INSERT_VERIFY";
	static final String STATE_INSERT_VERIFY_USER = "STATE_INSERT_VERIFY_USER";
	static final String STATE_VERIFY = "STATE_VERIFY";

	/**
	 * Panels shown in one state stay visible unless a later case hides them; STATE_VERIFY hides
	 * the number, user and verify panels explicitly.
	 */
	final void updateState() {
		switch (state) {
		case STATE_INTRO:
			okButton.setVisibility(View.INVISIBLE);
			contentLayout.setVisibility(View.INVISIBLE);
			break;
		case STATE_INSERT_TELL:
			okButton.setVisibility(View.VISIBLE);
			titleView.setText(content.getTitle());
			showSubscriptionLabel(typeView);
			producerView.setText(content.getProducerTitle());
			// An empty or missing description hides its view, and nothing here makes it visible
			// again.
			if (content.getDescription() != null && !content.getDescription().isEmpty()) {
				descriptionView.setText(content.getDescription());
			} else {
				descriptionView.setVisibility(View.GONE);
			}
			amountView.setText(DeviceInfo.toDisplay(CommonUtils.formatThousands((CommonUtils.divideByTen(content
					.getCost())))));
			amountTitleView.setText(getAmountTitle());
			contentLayout.setVisibility(View.VISIBLE);
			tellLayout.setVisibility(View.VISIBLE);
			// The number field is pre-filled first from the intent msisdn, then from the last
			// result's error detail; otherwise it stays empty and takes focus.
			if (msisdn != null && !msisdn.isEmpty()) {
				tellInput.setText(msisdn);
			} else if (lastResult != null && lastResult.getErrorDetail() != null
					&& !lastResult.getErrorDetail().isEmpty()) {
				tellInput.setText(lastResult.getErrorDetail());
			} else {
				tellInput.requestFocus();
			}
			// Puts the cursor after any pre-filled text.
			tellInput.setSelection(tellInput.getText().length());
			// Keyboard errors are swallowed so that showing the screen does not fail on them.
			try {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(tellInput, InputMethodManager.SHOW_IMPLICIT);
			} catch (Exception e) { }
			break;
		// Falls through into STATE_INSERT_VERIFY after showing the user name, so both states hide
		// the number panel and show the code panel.
		case STATE_INSERT_VERIFY_USER:
			userNameView.setText(account.getUserName());
			userLayout.setVisibility(View.VISIBLE);
		case STATE_INSERT_VERIFY:
			tellLayout.setVisibility(View.GONE);
			// Echoes the number typed in STATE_INSERT_TELL above the code field.
			verifyTextView.setText(DeviceInfo.toDisplay(tellInput.getText().toString()));
			verifyLayout.setVisibility(View.VISIBLE);
			verifyInput.requestFocus();
			try {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(verifyInput, InputMethodManager.SHOW_IMPLICIT);
			} catch (Exception e) { }
			break;
		case STATE_VERIFY:
			tellLayout.setVisibility(View.GONE);
			userLayout.setVisibility(View.GONE);
			verifyLayout.setVisibility(View.GONE);
			okButton.setVisibility(View.VISIBLE);
			titleView.setText(content.getTitle());
			showSubscriptionLabel(typeView);
			producerView.setText(content.getProducerTitle());
			if (content.getDescription() != null && !content.getDescription().isEmpty()) {
				descriptionView.setText(content.getDescription());
			} else {
				descriptionView.setVisibility(View.GONE);
			}
			amountView.setText(DeviceInfo.toDisplay(CommonUtils.formatThousands((CommonUtils.divideByTen(content
					.getCost())))));
			amountTitleView.setText(getAmountTitle());
			contentLayout.setVisibility(View.VISIBLE);
			// Requires signUp to be set, as SignUpTask does before it enters this state.
			userNameView.setText(signUp.getUserCode());
			userLayout.setVisibility(View.VISIBLE);
			verifyBuyTextView.setText(getString(StringResources.pay_by_mtn) + " "
					+ DeviceInfo.toDisplay(signUp.getMtnNum()) + " " + getString(StringResources.do_pay));
			buyVerifyLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Recurring types get the amount label, the period name and a colon; any other type, or a null
	 * type, gets the plain dotted label. Subscription_Month_DayPay is named by the day period here
	 * but by the month in showSubscriptionLabel.
	 */
	private String getAmountTitle() {
		if (content.getType() != null
				&& (content.getType().equals("Subscription_Day") || content.getType().equals("Subscription_Week")
						|| content.getType().equals("Subscription_Month") || content.getType().equals("Subscription_Year") || content
							.getType().equals("Subscription_Month_DayPay"))) {
			return getString(StringResources.amount) + " " + getSubscriptionTypeName(content.getType()) + ":";
		} else {
			return getString(StringResources.amount_dotted);
		}
	}

	/**
	 * For Subscription_Month_DayPay this builds the subscription label, the month label and "with"
	 * plus the day-pay text. It appends "with renewable" only when getRenewable is true, so a null
	 * value counts as false. Other types hide the view.
	 */
	private void showSubscriptionLabel(TextView typeView) {
		if (content.getType() != null
				&& (content.getType().equals("Subscription_Day") || content.getType().equals("Subscription_Week")
						|| content.getType().equals("Subscription_Month") || content.getType().equals("Subscription_Year") || content
							.getType().equals("Subscription_Month_DayPay"))) {
			typeView.setVisibility(View.VISIBLE);
			typeView.setText(DeviceInfo.toDisplay(getString(StringResources.subscription)) + " "
					+ getSubscriptionLabel(content.getType())
					+ (content.getType().equals("Subscription_Month_DayPay") ? " " + getString(StringResources.with)
							+ " " + getString(StringResources.Subscription_Month_DayPay) : "")
					+ ((content.getRenewable() != null && content.getRenewable())
							? " " + getString(StringResources.with) + " " + getString(StringResources.renewable) : ""));
		} else {
			typeView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onConnected() {
		refreshState();
	}

	/**
	 * Only STATE_INTRO reloads content, so a reconnect later in the flow keeps the current screen
	 * and its data.
	 */
	private void refreshState() {
		showError(null);
		setBusy(false);
		switch (state) {
		case STATE_INTRO:
			loadContent();
			break;
		}
	}

	final void loadContent() {
		showError(null);
		if (currentTask != null)
			currentTask.cancel(true);
		content = null;
		currentTask = new ContentTask(this);
		currentTask.execute();
	}

	/**
	 * Follows the same sequence as loadContent but runs ContentLoadTask.
	 */
	final void reloadContent() {
		showError(null);
		if (currentTask != null)
			currentTask.cancel(true);
		content = null;
		currentTask = new ContentLoadTask(this);
		currentTask.execute();
	}

	/**
	 * Next step for unpaid content: without a ticket the user signs in by phone number, with one
	 * the account is queried.
	 */
	final void startAccountTask() {
		showError(null);
		if (currentTask != null)
			currentTask.cancel(true);
		// A null stored token selects AccountLoadTask and any token selects SignUpTask, the same
		// choice ContentTask makes for unpaid content.
		if (getAuthToken() == null)
			currentTask = new AccountLoadTask(this);
		else
			currentTask = new SignUpTask(this);
		currentTask.execute();
	}

	static String getAuthToken() {
		return PrefsStore.getStringPref("PREFS_AUTH_TOKEN");
	}

	/**
	 * The boxed id is handed unchanged to PayByMtnTask.
	 */
	final void startPurchaseTask(Long id) {
		showError(null);
		if (currentTask != null)
			currentTask.cancel(true);
		currentTask = new PayByMtnTask(this, id);
		currentTask.execute();
	}

	/**
	 * Validates the trimmed number: an empty field gives the mandatory message and an invalid one
	 * the invalid-number message, and showErrors displays only the first. It is also called after
	 * the permission request with code 64564.
	 */
	final void submitMobileNo() {
		showError(null);
		List<String> messages = new ArrayList<String>();
		if (TextUtils.isEmpty(tellInput.getText())) {
			messages.add(getString(StringResources.mobile_no) + " " + getString(StringResources._is_mandatory));
		} else if (!CommonUtils.isValidPhone(tellInput.getText().toString().trim())) {
			messages.add(getString(StringResources.msg_invalid_mobile_no));
		}
		if (messages.size() > 0) {
			showErrors(messages);
			return;
		}
		// Hides the keyboard before the registration task starts.
		CommonUtils.hideKeyboard(getWindow().getDecorView());
		if (currentTask != null)
			currentTask.cancel(true);
		currentTask = new MtnRegisterTask(this, tellInput.getText().toString().trim());
		currentTask.execute();
	}

	/**
	 * Paid content yields RESULT_OK with RESPONSE_CODE 0, with the purchase data and signature
	 * taken from the content's short description and author. Anything else, including null content
	 * or a null paid flag, yields RESULT_CANCELED with RESPONSE_CODE 1.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		if (content != null && content.getPaid() != null && content.getPaid()) {
			intent.putExtra("RESPONSE_CODE", 0);
			intent.putExtra("INAPP_PURCHASE_DATA", content.getShortDesc());
			intent.putExtra("INAPP_DATA_SIGNATURE", content.getAuthor());
			setResult(RESULT_OK, intent);
		} else {
			intent.putExtra("RESPONSE_CODE", 1);
			setResult(RESULT_CANCELED, intent);
		}
		finish();
	}

	/**
	 * Shows only the first message; an empty list changes nothing.
	 */
	void showErrors(List<String> messages) {
		if (messages.size() > 0) {
			showError(messages.get(0));
		}
	}

	/**
	 * A null message hides and clears the error view. A message shows it and scrolls the scroller
	 * to the top so it can be seen.
	 */
	void showError(String message) {
		TextView errTxtView = (TextView) findViewById(Ids.textError);
		errTxtView.setVisibility(message != null ? View.VISIBLE : View.GONE);
		errTxtView.setText(message != null ? message : "");
		if (message != null) {
			ScrollView scroller = (ScrollView) findViewById(Ids.login_scroller);
			scroller.scrollTo(0, 0);
		}
	}

	/**
	 * While busy, the button and both inputs are disabled and the progress view is shown.
	 */
	void setBusy(boolean busy) {
		okButton.setEnabled(!busy);
		tellInput.setEnabled(!busy);
		verifyInput.setEnabled(!busy);
		findViewById(Ids.progressOnscreen).setVisibility(busy ? View.VISIBLE : View.GONE);
	}

	/**
	 * Unknown types return an empty string. A null type would throw in the string switch, which is
	 * why both callers check for null first.
	 */
	private String getSubscriptionLabel(String type) {
		switch (type) {
		case "Subscription_Day":
			return getString(StringResources.Subscription_Day);
		case "Subscription_Week":
			return getString(StringResources.Subscription_Week);
		case "Subscription_Month":
		case "Subscription_Month_DayPay":
			return getString(StringResources.Subscription_Month);
		case "Subscription_Year":
			return getString(StringResources.Subscription_Year);
		}
		return "";
	}

	/**
	 * Unlike getSubscriptionLabel, this maps Subscription_Month_DayPay to the day period name.
	 */
	private String getSubscriptionTypeName(String type) {
		switch (type) {
		case "Subscription_Day":
		case "Subscription_Month_DayPay":
			return getString(StringResources.Subscription_Day);
		case "Subscription_Week":
			return getString(StringResources.Subscription_Week);
		case "Subscription_Month":
			return getString(StringResources.Subscription_Month);
		case "Subscription_Year":
			return getString(StringResources.Subscription_Year);
		}
		return "";
	}
}
