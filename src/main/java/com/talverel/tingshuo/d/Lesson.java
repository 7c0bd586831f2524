package com.talverel.tingshuo.d;

import com.talverel.tingshuo.j.AppTask;

/**
 * What a dialog shows: its title, message and button texts, and the task each button runs.
 */
public class Lesson
{
  public String title;
  public String source;
  public AppTask image;
  public AppTask positiveTask;
  public String message;
  public String negativeText;
  public String padding;
  public String positiveText;

  public byte type = 0;
  public AppTask negativeTask;

  public Lesson()
  {
    this.title = "";
    this.message = "";
    this.positiveText = "";
    this.source = "";
    this.negativeText = "";
    // Twenty-four spaces, appended to message by the second constructor.
    this.padding = "                        ";
    this.positiveTask = null;
    this.image = null;
    this.negativeTask = null;
  }

  public Lesson(String title, String message, String positiveText, String negativeText, AppTask positiveTask, AppTask negativeTask)
  {
    this.title = "";
    this.message = "";
    this.positiveText = "";
    this.source = "";
    this.negativeText = "";
    this.padding = "                        ";
    this.positiveTask = null;
    this.image = null;
    this.negativeTask = null;
    this.title = title;
    // The padding is added to the end of every message passed in, so message is never exactly what
    // the caller gave.
    this.message = (message + this.padding);
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    this.positiveTask = positiveTask;
    this.negativeTask = negativeTask;
  }
}
