/*
 * Plain data holder whose setters and getters store and return each field unchanged, with no
 * validation or derived values. Title, artist, album, articleId and views can be read back.
 * articleType has a setter but no getter here.
 */
package com.talverel.tingshuo.d;

/**
 * A VOA favorite as db.FavoriteDatabase reads it back. Token, speed, fontSize and enabled (which
 * starts true and has no setter) go unused.
 */
public class PlayerSettings
{
  private String title;
  private String token;
  private int speed;
  private String artist;
  private String album;
  private String articleId;
  private int fontSize;
  private int views;
  private int articleType;
  private boolean enabled = true;

  public void setFontSize(int fontSize)
  {
    this.fontSize = fontSize;
  }

  public void setToken(String token)
  {
    this.token = token;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  public int getViews()
  {
    return this.views;
  }

  public void setSpeed(int speed)
  {
    this.speed = speed;
  }

  public void setArtist(String artist)
  {
    this.artist = artist;
  }

  public String getArtist()
  {
    return this.artist;
  }

  public void setViews(int views)
  {
    this.views = views;
  }

  public void setAlbum(String album)
  {
    this.album = album;
  }

  public String getAlbum()
  {
    return this.album;
  }

  public void setArticleType(int articleType)
  {
    this.articleType = articleType;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setArticleId(String articleId)
  {
    this.articleId = articleId;
  }

  public String getArticleId()
  {
    return this.articleId;
  }
}
