/*
 * Holds one trivia question with its four answer texts and the number of the right one, built once
 * and then only read. A caller shows getQuestion with getAnswer1 to getAnswer4 and checks a pick
 * against getCorrectAnswer.
 */
package ro.rentatia.explorethegeography.objects;

/**
 * One trivia question from a level file. correctAnswer is the number (1 to 4) of the right answer.
 */
public class Question {
    private final int number;
    private final String entityName;
    private final String question;
    private final String answer1;
    private final String answer2;
    private final String answer3;
    private final String answer4;
    private final int correctAnswer;

    public Question(int number, String entityName, String question, String answer1, String answer2, String answer3, String answer4, int correctAnswer) {
        this.number = number;
        this.entityName = entityName;
        this.question = question;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.correctAnswer = correctAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    /**
     * A pick of getAnswer3, for example, is right only when this returns 3.
     */
    public int getCorrectAnswer() {
        return correctAnswer;
    }
}
