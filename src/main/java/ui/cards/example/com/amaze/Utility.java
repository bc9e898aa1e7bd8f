package ui.cards.example.com.amaze;

import android.util.Patterns;

public class Utility {

    // Whether the text is an e-mail address
    public static boolean validate(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
