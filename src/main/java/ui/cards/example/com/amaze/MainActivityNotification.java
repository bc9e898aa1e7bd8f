package ui.cards.example.com.amaze;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MainActivityNotification extends Activity {
	Context applicationContext;
	GoogleCloudMessaging GCMObj;
	TextView emailET;
	ProgressDialog prgDialog;
	RequestParams params = new RequestParams();
	// GCM Reg. Id
	String regId = "";
	AsyncTask<Void, Void, String> createRegIdTask;
	// Reg. Id Preferences Name
	public static final String REG_ID = "regId";
	// Email id Preferences Name
	public static final String EMAIL_ID = "eMailId";
	// Play services Resolution request code
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	
	/** Account names offered in the chooser dialog */

	private ArrayList<String> list = null;
    String[] namesArr = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);
		prgDialog = new ProgressDialog(this);
		list = getAccountNames();
        namesArr = list.toArray(new String[list.size()]);
        for (int i = 0; i < namesArr.length; i++) {
        System.out.println(namesArr);
        }
		applicationContext = getApplicationContext();
		emailET = (TextView) findViewById(R.id.email);
        emailET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSingleChoice();
            }
        });
		// Skip registration when a reg id is already stored
		String registrationId = getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString(REG_ID, "");
		if (!TextUtils.isEmpty(registrationId)) {
			Intent i = new Intent(applicationContext, MainActivity.class);
			i.putExtra("regId", registrationId);
			startActivity(i);
			finish();
		}
	}

	    private ArrayList<String> getAccountNames() {
        ArrayList<String> accountsList = new ArrayList<String>();
        try {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for(Account account : accounts){
                accountsList.add(account.name);
            }
        }
        catch(Exception e)
        {
            Log.i("Exception", "Exception:" + e);
        }
        return accountsList;
    }



    private void showSingleChoice() {

        new MaterialDialog.Builder(this)
                .title("Choose one email id")
                .items(namesArr)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        Toast.makeText(getApplicationContext(), which + ": " + text, Toast.LENGTH_SHORT).show();
                        emailET.setText(text);
                    }
                })
                .positiveText("choose")
                .positiveColor(R.color.alertButton)
                .show();


    }

	/*
	 *  When emailId is entered and registered button is clicked
	 */
	public void RegisterUser(View view) {
		// Getting emailId from the TextView
		String emailID = emailET.getText().toString();
		// Check if emailId is not empty and valid
		if (!TextUtils.isEmpty(emailID) && Utility.validate(emailID)) {
			// Checks for Google play Services availability
			if (checkPlayServices()) {
				prgDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				prgDialog.setTitle("Register");
				prgDialog.setMessage("Please wait...");
				prgDialog.setIndeterminate(true);
				prgDialog.setCancelable(false);
				prgDialog.show();

				// create Reg Id and pass SenderId
				registerInBackground(emailID);
			}
		} else {
			Toast.makeText(applicationContext, "Please enter valid email",
					Toast.LENGTH_LONG).show();
		}

	}

	public void CancelUser(View view) {
		// Placeholder email used when the user skips registration
        String email = "empty";
		// Check if emailId is not empty
		if (!TextUtils.isEmpty(email)) {
			// Checks for Google play Services availability
			if (checkPlayServices()) {
				// Store a "null" reg id and continue without registering
				storeRegIdinSharedPref(applicationContext,"null",email);
			}
		} else {
			Toast.makeText(applicationContext, "Please enter valid email",
					Toast.LENGTH_LONG).show();
		}
	}

	private void registerInBackground(final String emailID) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {
					
					// Obtain an instance of Google Cloud Messaging(GCM) with app's context
					if (GCMObj == null) {
						GCMObj = GoogleCloudMessaging.getInstance(applicationContext);
					}
					// Request new registration id from GCM with ProjectNumber
					regId = GCMObj.register(ApplicationConstants.GOOGLE_PROJ_ID);
					msg = "Registration ID :" + regId;


            Log.v("email", emailID);

			String data  = URLEncoder.encode("emailId", "UTF-8") + "=" + URLEncoder.encode(emailID, "UTF-8");
			data += "&" + URLEncoder.encode("regId", "UTF-8") + "=" + URLEncoder.encode(regId, "UTF-8");
			
			URL url = new URL(ApplicationConstants.APP_SERVER_URL);
			URLConnection conn = url.openConnection();

			conn.setDoOutput(true);
			OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

			wr.write( data );
			wr.flush();
			wr.close();
			// Response from server after login process will be stored in response variable.
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			// Initialize string builder to store server's response.
			StringBuilder sb = new StringBuilder();
			String line;
			// Read the first line of the server's response
			if((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();

			// Assigning string builder's data to response string
			msg = sb.toString();

				} catch (Exception ex) {
					msg = "Exception: " + ex.getMessage();
				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				prgDialog.dismiss();
				if (msg.equalsIgnoreCase("GCM Reg Id bas been shared successfully with Server")) {
					if (!TextUtils.isEmpty(regId)) {
						storeRegIdinSharedPref(applicationContext, regId, emailID);
						Toast.makeText(applicationContext,
								"Thanks for Registering.",
								Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(
								applicationContext,
								"Reg ID Creation Failed.\n\nEither you haven't enabled Internet or "
										+ "Amaze server" + " is busy right now. Make sure you enabled Internet and try registering again after some time."
										+ msg, Toast.LENGTH_SHORT).show();
					}
				} else if (msg.equalsIgnoreCase("Error occured while sharing Amaze Reg Id with Server web app")) {
					Toast.makeText(applicationContext, "Registration failed, please try again. " + msg, Toast.LENGTH_LONG).show();
				} else if (msg.equalsIgnoreCase("Device has already registered")) {
					Toast.makeText(applicationContext,
							"Your device is already registered "+" "+ msg, Toast.LENGTH_SHORT).show();
					storeRegIdinSharedPref(applicationContext, regId, emailID);
				} else {
					Toast.makeText(applicationContext, "Registration failed, please try again. " + msg, Toast.LENGTH_LONG).show();
				}
			}
		}.execute(null, null, null);
	}

	// Store  RegId and Email entered by User in SharedPref
	private void storeRegIdinSharedPref(Context context, String regId, String emailID) {
		SharedPreferences prefs = getSharedPreferences("UserDetails",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(REG_ID, regId);
		editor.putString(EMAIL_ID, emailID);
		editor.commit();
		storeRegIdinServer(regId, emailID);
	}

	// Uses the reg id field, not the passed value
	private void storeRegIdinServer(String regId, String emailID) {


		params.put("emailId", emailID);
		params.put("regId", this.regId);
		prgDialog.dismiss();
		Intent i = new Intent(applicationContext, MainActivity.class);
		i.putExtra("regId", this.regId);
		startActivity(i);
		finish();
	}
	
	// Check if Google Playservices is installed in Device or not
	private boolean checkPlayServices() {

		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

		if (resultCode != ConnectionResult.SUCCESS) {
			// When Play services not found in device
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				// Show Error dialog to install Play services
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Toast.makeText(
						applicationContext,
						"This device doesn't support Play services, App will not work normally",
						Toast.LENGTH_LONG).show();
				finish();
			}
			return false;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		checkPlayServices();
	}
}
