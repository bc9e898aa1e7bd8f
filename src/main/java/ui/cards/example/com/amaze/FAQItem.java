/*
 * Plain holder for one question and its answer; setText sets both at once, and the getters read
 * them back.
 */
package ui.cards.example.com.amaze;

public class FAQItem {

	private String mQuestion;
    private String mAnswer;

	public String getQuestion() { return mQuestion; }
    public String getAnswer() { return mAnswer; }

	public void setText( String question, String answer) {

        this.mQuestion = question;
        this.mAnswer = answer;
    }
}
