package ui.cards.example.com.amaze;

public interface ApplicationConstants {

	public static final String APP_SERVER_URL = "http://app.example/gcmwebapp/insertuser.php";

	// The event's page, shown by the web screen
	public static final String EVENT_PAGE_URL = "http://app.example/";

	// Google project number, used as the GCM sender id
	public static final String GOOGLE_PROJ_ID = "YOUR_GOOGLE_PROJECT_NUMBER";

	public static final String MSG_KEY = "m";

}
