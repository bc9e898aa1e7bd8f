/*
 * Shows the event's details card: a styled list of themes, the venue text, a button that opens the
 * web activity and an image button that opens a map. onCreateView inflates the layout, loads one
 * condensed font from assets for both text cards, sets HTML-formatted text and attaches both click
 * listeners.
 */
package ui.cards.example.com.amaze;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class Register extends Fragment {
    TextView v;
    TextView  l; TextView m;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.details, container, false);
        TextView t1=(TextView)rootView.findViewById(R.id.card1);
        TextView t2=(TextView)rootView.findViewById(R.id.card2);
        Button b1=(Button)rootView.findViewById(R.id.load);
        ImageButton ib=(ImageButton)rootView.findViewById(R.id.maps);
        // The same Typeface object is shared by both cards.
        Typeface type= Typeface.createFromAsset(getActivity().getAssets(),"fonts/RobotoCondensed-Regular.ttf");
        t1.setTypeface(type); t2.setTypeface(type);
        String text= "<b>Applications</b> must be based on the following themes :<br/> 1. Entertainment <br/>    2. Education<br/> 3. Agriculture<br/> 4. Social Issues";
        // Html.fromHtml turns the <b> and <br/> tags into bold spans and line breaks, so the
        // string is markup, not plain text.
        t1.setText(Html.fromHtml(text));
        String text2="Example Campus,<br/>Opp to Sample Tower and Beside Sample Park,<br/>Sample Village,<br/>Sample Road,<br/>Sample City-000000.<br>Email :<a href=\"mailto:contact@club.example\">contact@club.example</a>  ";
        t2.setText(Html.fromHtml(text2));
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), web.class));
            }
        });
        ib.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:<0.0><0.0>?q=<0.000000>,<0.000000>(Example Campus)z=10"));
                // Pinning the class name sends the intent straight to the Maps activity instead of
                // offering a chooser; if that app is absent, startActivity throws
                // ActivityNotFoundException.
                intent.setClassName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity");
                startActivity(intent);
            }
        });


        return rootView;
    }
}
