package com.talverel.tingshuo.bean;

/**
 * One practice result: the label, its score (also as text) and the score's colour resource. The
 * label is a CharSequence, so styled text keeps its spans.
 */
public class ItemBean {
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private CharSequence label;
    private String scoreText;
    private int score;

    public void setLabel(CharSequence label) {
        this.label = label;

    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText;

    }

    public int getScoreColor() {
        return scoreColor;
    }

    public void setScoreColor(int scoreColor) {
        this.scoreColor = scoreColor;
    }

    private int scoreColor;

    public CharSequence getLabel() {
        return label;
    }

    public String getScoreText() {
        return scoreText;
    }

}
