/*
 * Shows a list of question-and-answer pairs read from two string-array resources, plus a button
 * that opens an email client. onCreateView inflates the layout, builds the items through
 * generateFaqItems, binds them to the list through a FAQitemAdapter, then wires the button.
 */
package ui.cards.example.com.amaze;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class FAQ extends Fragment {

    private ListView mLvFaq;
    private FAQitemAdapter mFaqAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.faq, container, false);
        mLvFaq = (ListView)rootView.findViewById(R.id.list);
        List<FAQItem> faqItems = generateFaqItems();
        mFaqAdapter = new FAQitemAdapter(getActivity(), faqItems);
        mLvFaq.setAdapter(mFaqAdapter);
        Button b1=(Button)rootView.findViewById(R.id.button1);

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "contact@club.example"});

                //need this to prompts email client only
                email.setType("message/rfc822");

                // createChooser makes the system show the app picker on every tap instead of
                // reusing a default handler.
                startActivity(Intent.createChooser(email, "Choose an Email client :"));
            }
        });
        return rootView;
    }

    /**
     * Pairs the two arrays by index, so answers must have at least as many entries as questions;
     * extra answers are left out, and a shorter answers array throws
     * ArrayIndexOutOfBoundsException.
     */
    private List<FAQItem> generateFaqItems() {
        String[] question = getResources().getStringArray(R.array.questions_items);
        String[] answer = getResources().getStringArray(R.array.answers_item);
        List<FAQItem> result = new ArrayList<FAQItem>();

        for(int i = 0;i < question.length;i++) {
            FAQItem item = new FAQItem();
            item.setText(question[i], answer[i]);
            result.add(item);
        }

        return result;
    }
}
