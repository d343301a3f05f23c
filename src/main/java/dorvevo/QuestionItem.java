package dorvevo;

/**
 * One quiz question of a level: its four options and the number (1 to 4) of the right one.
 */
public final class QuestionItem {
    public final String question;
    public final String option1;
    public final String option2;
    public final String option3;
    public final String option4;
    public final int answer;
    public final String level;

    public QuestionItem(String question, String option1, String option2, String option3, String option4, int answer,
                        String level) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answer = answer;
        this.level = level;
    }
}
