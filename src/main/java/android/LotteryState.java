package android;

/**
 * One prize of the lottery grid, also the drawn result shown on the result panel: an id, its
 * name, a detail line, its grade (0 is no prize; a higher grade is a better prize) and the lines
 * printed on its cell. The result panel reads the grade as {@code prize}, the name as
 * {@code score} and the detail as {@code countdown}.
 */
public final class LotteryState {
    public final String id;
    public final String title;
    public final String detail;
    public final int grade;
    public final String[] lines;

    public final int prize;
    public final String score;
    public final String countdown;

    public LotteryState(String id, String title, String detail, int grade, String[] lines) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.grade = grade;
        this.lines = lines != null ? lines : new String[0];
        this.prize = grade;
        this.score = title;
        this.countdown = detail;
    }
}
