package com.talverel.tingshuo.d;

/**
 * Plain store of player options; enabled starts true and has no setter.
 */
public class PlayerSettings
{
  private String searchKey;
  private String token;
  private int speed;
  private String server;
  private String cachePath;
  private String fontName;
  private int fontSize;
  private int volume;
  private int playMode;
  private boolean enabled = true;

  public void setFontSize(int paramInt)
  {
    this.fontSize = paramInt;
  }

  public void setToken(String paramString)
  {
    this.token = paramString;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  public int getVolume()
  {
    return this.volume;
  }

  public void setSpeed(int paramInt)
  {
    this.speed = paramInt;
  }

  public void setServer(String paramString)
  {
    this.server = paramString;
  }

  public String getServer()
  {
    return this.server;
  }

  public void setVolume(int paramInt)
  {
    this.volume = paramInt;
  }

  public void setCachePath(String paramString)
  {
    this.cachePath = paramString;
  }

  public String getCachePath()
  {
    return this.cachePath;
  }

  public void setPlayMode(int paramInt)
  {
    this.playMode = paramInt;
  }

  public void setSearchKey(String paramString)
  {
    this.searchKey = paramString;
  }

  public String getSearchKey()
  {
    return this.searchKey;
  }

  public void setFontName(String paramString)
  {
    this.fontName = paramString;
  }

  public String getFontName()
  {
    return this.fontName;
  }
}
