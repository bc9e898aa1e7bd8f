package ui.cards.example.com.amaze;

public class FAQItem {

	private String mText;
    private String mText1;

	public String getText() { return mText; }
    public String getText1() { return mText1; }

	public void setText( String str, String str1) {

        this.mText = str;
        this.mText1 = str1;
    }
}
