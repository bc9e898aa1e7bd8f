/*
 * Binds each FAQItem to a platform two-line row: question in text1, answer in text2.
 */
package ui.cards.example.com.amaze;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class FAQitemAdapter extends ArrayAdapter<FAQItem> {

    public FAQitemAdapter(Context context, List<FAQItem> items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a text view id given, ArrayAdapter fills text1 from the item's toString, and the
        // two setText calls below then overwrite both lines.
        View row = super.getView(position, convertView, parent);
        FAQItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getQuestion());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getAnswer());
        return row;
    }
}
