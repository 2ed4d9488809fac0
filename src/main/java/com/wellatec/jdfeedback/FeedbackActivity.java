/*
 * Shows a feedback form with name, phone and feedback text, and on the send menu item validates it
 * and opens an email chooser. The email is addressed to the stored application email, with the
 * feedback and device details as body. AppUtils must hold the feedback settings first: onCreate
 * throws without a division, and createFeedback throws without an application name and version.
 * The first menu item is disabled on every selection and enabled again when validation fails, after
 * the email chooser is started, or when a background post gets no response.
 */
package com.wellatec.jdfeedback;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravotec.aglogic.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {
    private EditText email;
    private EditText feedback;
    private EditText full_name;
    private Menu menu;
    private EditText phone_number;
    /**
     * Created in onCreate and shown while a post runs. It is dismissed when the post fails or when
     * the confirmation is acknowledged.
     */
    ProgressDialog sending;

    /**
     * Builds the body in this order: the feedback text, a fixed note, then app name, version,
     * device model, carrier and network label, one per line. It throws IllegalStateException when
     * name or version is missing.
     */
    private String createFeedback() {
        String applicationName = AppUtils.getFeedbackInfo(this, AppUtils.Info.APPLICATION_NAME);
        String applicationVersion = AppUtils.getFeedbackInfo(this, AppUtils.Info.APPLICATION_VERSION);
        AppUtils.getFeedbackInfo(this, AppUtils.Info.ORGANIZATION_ID);
        String feedbackBody = this.feedback.getText().toString() + "\n\n";
        if (applicationName == null || applicationVersion == null) {
            throw new IllegalStateException(getResources().getString(R.string.missing_shared_pref));
        }
        return (feedbackBody + "The email has been prepared from your feedback responses. Feel free to review or edit the content below before you hit send.\n\n") + "App Name: " + applicationName + "\n" + "App Version: " + applicationVersion + "\n" + "Device Model: " + AppUtils.getDeviceModel() + "\n" + "Cellular Carrier: " + AppUtils.getCellCarrier(this) + "\n" + "Cellular Data Connection: " + AppUtils.getNetworkInfo(this);
    }

    /**
     * Both fields are checked even when the first fails, so each empty field shows its own error.
     * When both are empty, focus ends on the name field because it is checked last.
     */
    private boolean isInputValid() {
        boolean inputIsValid = true;
        if (this.feedback.getText().toString().equals("")) {
            this.feedback.setError(getResources().getString(R.string.feedback_invalid_text));
            this.feedback.requestFocus();
            inputIsValid = false;
        }
        if (this.full_name.getText().toString().equals("")) {
            this.full_name.setError(getResources().getString(R.string.name_invalid_text));
            this.full_name.requestFocus();
            return false;
        }
        return inputIsValid;
    }

    private void onConfirmationOKClick() {
        // The dialog is dismissed before finish, and the orientation
        // fixed in onPreExecute is replaced.
        setResult(RESULT_OK);
        if (this.sending.isShowing()) {
            this.sending.dismiss();
        }
        setRequestedOrientation(2);
        finish();
    }

    /**
     * Posts the form through PostUtils on a background thread. onPreExecute fixes the orientation
     * and shows a non-cancelable progress dialog. doInBackground opens the connection, sends name,
     * phone, email and the built body, and returns the response. onPostExecute then shows the
     * server's message or reports failure.
     */
    private void sendFeedback() {
        new AsyncTask<Void, Void, String>() {
            public String doInBackground(Void... sUrl) {
                PostUtils.createConnection();
                PostUtils.sendParameters(FeedbackActivity.this.full_name.getText().toString(), FeedbackActivity.this.phone_number.getText().toString(), FeedbackActivity.this.email.getText().toString(), FeedbackActivity.this.createFeedback());
                return PostUtils.getResponse();
            }

            public void onPostExecute(String response) {
                // A non-null response is parsed as JSON and its message field is shown in the
                // confirmation dialog.
                if (response != null) {
                    try {
                        FeedbackActivity.this.showFeedbackConfirmation(new JSONObject(response).getString("message"));
                        return;
                    } catch (JSONException e) {
                        Log.e("JSONException", e.toString());
                        return;
                    }
                }
                // A null response means the post failed. The dialog is closed, the user is told
                // with a toast, and the send item is enabled again for a retry.
                if (FeedbackActivity.this.sending.isShowing()) {
                    FeedbackActivity.this.sending.dismiss();
                }
                FeedbackActivity.this.setRequestedOrientation(2);
                Toast.makeText(FeedbackActivity.this, R.string.feedback_not_sent, Toast.LENGTH_SHORT).show();
                FeedbackActivity.this.menu.getItem(0).setEnabled(true);
            }

            public void onPreExecute() {
                super.onPreExecute();
                // Fixes the requested orientation to the current one, so the screen cannot rotate
                // while the progress dialog is up.
                FeedbackActivity.this.setRequestedOrientation(FeedbackActivity.this.getResources().getConfiguration().orientation);
                FeedbackActivity.this.sending.setMessage(FeedbackActivity.this.getResources().getString(R.string.sending_text));
                FeedbackActivity.this.sending.setCancelable(false);
                FeedbackActivity.this.sending.show();
            }
        }.execute(new Void[0]);
    }

    /**
     * Non-cancelable, so the only way out is Ok, which sets the result and finishes the activity.
     */
    private void showFeedbackConfirmation(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getResources().getString(R.string.feedback_confirmation));
        alert.setMessage(message);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FeedbackActivity.this.onConfirmationOKClick();
            }
        });
        alert.create().show();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(AppUtils.INTENT_SCREEN_ORIENTATION_PORTRAIT_ONLY, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // When the landscape extra is true, the orientation is fixed before the layout is set.
        if (getIntent().getBooleanExtra(AppUtils.INTENT_SCREEN_ORIENTATION_LANDSCAPE_ONLY, false)) {
            setRequestedOrientation(6);
        }
        // The division must be stored with AppUtils.setFeedbackInfo before launch, or the activity
        // fails as it is created.
        if (AppUtils.getFeedbackInfo(this, AppUtils.Info.DIVISION) == null) {
            throw new IllegalStateException(getResources().getString(R.string.missing_shared_pref));
        }
        setContentView(R.layout.activity_feedback);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.feedback);
        getSupportActionBar().show();
        this.full_name = (EditText) findViewById(R.id.fullNameInput);
        this.phone_number = (EditText) findViewById(R.id.phoneNumberInput);
        this.feedback = (EditText) findViewById(R.id.thoughtsInput);
        // Formats the phone number as the user types it.
        this.phone_number.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        this.sending = new ProgressDialog(this);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.feedback, menu);
        // Kept so that onOptionsItemSelected and the post callback can enable or disable its first
        // item.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The first item is disabled before any selection is handled, Home included. In this
        // method it is enabled again when validation fails or after the chooser is started.
        this.menu.getItem(0).setEnabled(false);
        if (id == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
            return true;
        } else if (id == R.id.action_send_feedback) {
            if (isInputValid()) {
                // The single recipient is the stored application email, which is null if it was
                // never set.
                String[] simpleEmails = new String[]{AppUtils.getFeedbackInfo(this, AppUtils.Info.APPLICATION_EMAIL)};
                Intent emailSuggestion = new Intent("android.intent.action.SEND");
                emailSuggestion.setType("text/plain");
                emailSuggestion.putExtra("android.intent.extra.EMAIL", simpleEmails);
                // The subject is the name and phone number joined by one space.
                emailSuggestion.putExtra("android.intent.extra.SUBJECT", this.full_name.getText().toString() + " " + this.phone_number.getText().toString());
                emailSuggestion.putExtra("android.intent.extra.TEXT", createFeedback());
                // createFeedback runs first and can throw on missing settings. The chooser lets the
                // user pick the email app.
                startActivity(Intent.createChooser(emailSuggestion, "Send Email"));
                this.menu.getItem(0).setEnabled(true);
                return true;
            }
            Toast.makeText(this, R.string.check_required_fields, Toast.LENGTH_SHORT).show();
            this.menu.getItem(0).setEnabled(true);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
