/*
 * Holds one question-and-answer item: its id and texts, audio file paths and voice ids for the
 * question and the result, a collected marker kept as a String, a visit count and a speaking
 * speed. Question and answer are set only through the constructors, as no setters exist for them,
 * while every other field has a setter. Unset String fields stay null and unset ints stay 0.
 */
package com.talverel.tingshuo.bean;

public class DialogBean {
    /**
     * ID of dialog
     */
    private String id;
    /**
     * question
     */
    private String question;
    /**
     * answer
     */
    private String answer;

    /**
     * resultAudioPath
     */
    private String resultAudioPath;
    /**
     * questionAudioPath
     */
    private String questionAudioPath;

    /*
     * resultVoiceId
     */
    private String resultVoiceId;
    /**
     * questionVoiceId
     */
    private String questionVoiceId;

    /**
     * if is collected question
     */
    private String isCollected;

    /**
     * visit times
     */
    private int visitTimes;

    /**
     * speak speed
     */
    private int speakSpeed;

    /**
     * Leaves every String field null and both counters 0, and question and answer cannot be filled
     * in later.
     */
    public DialogBean() {

    }

    /**
     * Answer comes before question here, the reverse of the field order, so swapped arguments
     * still compile and land in the wrong fields.
     */
    public DialogBean(String answer, String question) {
        this.answer = answer;
        this.question = question;
    }

    public DialogBean(String id, String answer, String question) {
        this.id = id;
        this.answer = answer;
        this.question = question;
    }

    public int getSpeakSpeed() {
        return speakSpeed;
    }

    public void setSpeakSpeed(int speakSpeed) {
        this.speakSpeed = speakSpeed;
    }

    public void setCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public int getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(int visitTimes) {
        this.visitTimes = visitTimes;
    }

    public void setResultVoiceId(String resultVoiceId) {
        this.resultVoiceId = resultVoiceId;
    }

    /**
     * Returns the stored String unchanged, or null if setCollected was never called; callers must
     * compare its text themselves.
     */
    public String isCollected() {
        return isCollected;
    }

    public void setQuestionVoiceId(String questionVoiceId) {
        this.questionVoiceId = questionVoiceId;
    }

    public String getResultVoiceId() {
        return resultVoiceId;
    }

    public void setQuestionAudioPath(String questionAudioPath) {
        this.questionAudioPath = questionAudioPath;
    }

    public String getQuestionVoiceId() {
        return questionVoiceId;
    }

    public void setResultAudioPath(String resultAudioPath) {
        this.resultAudioPath = resultAudioPath;
    }

    public String getQuestionAudioPath() {
        return questionAudioPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResultAudioPath() {
        return resultAudioPath;
    }

    public String getId() {
        return this.id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the labels for the last three fields differ from the
        // field names.
        return "DialogBean [id=" + id + ", question=" + question
                + ", answer=" + answer + ", resultAudioPath="
                + resultAudioPath + ", questionAudioPath="
                + questionAudioPath + ", resultVoiceId=" + resultVoiceId
                + ", questionVoiceId=" + questionVoiceId
                + ", iscollected=" + isCollected + ", visit_times="
                + visitTimes + ", speak_speed=" + speakSpeed + "]";
    }

}
