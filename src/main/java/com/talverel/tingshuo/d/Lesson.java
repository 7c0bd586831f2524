package com.talverel.tingshuo.d;

import com.talverel.tingshuo.j.AppTask;

/**
 * A lesson's text with its audio, video and image tasks.
 */
public class Lesson
{
  public String title;
  public String source;
  public AppTask image;
  public AppTask audio;
  public String content;
  public String note;
  public String padding;
  public String author;

  public byte type = 0;
  public AppTask video;

  public Lesson()
  {
    this.title = "";
    this.content = "";
    this.author = "";
    this.source = "";
    this.note = "";
    // Twenty-four spaces, appended to content by the second constructor.
    this.padding = "                        ";
    this.audio = null;
    this.image = null;
    this.video = null;
  }

  public Lesson(String title, String content, String author, String note, AppTask audio, AppTask video)
  {
    this.title = "";
    this.content = "";
    this.author = "";
    this.source = "";
    this.note = "";
    this.padding = "                        ";
    this.audio = null;
    this.image = null;
    this.video = null;
    this.title = title;
    // The padding is added to the end of every content passed in, so content is never exactly what
    // the caller gave.
    this.content = (content + this.padding);
    this.author = author;
    this.note = note;
    this.audio = audio;
    this.video = video;
  }
}
