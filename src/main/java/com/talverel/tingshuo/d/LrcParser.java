package com.talverel.tingshuo.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the timestamps of LRC lines into milliseconds in file order.
 */
public class LrcParser
{
  private String raw;
  private int offset;
  private List<String> lines;
  private ArrayList<Integer> times = new ArrayList<Integer>();
  private String tag;
  private String album;
  private String artist;

  /**
   * An index past the end gives the last time, and no times gives 0.
   */
  public int timeAt(int paramInt)
  {
    int i = 0;
    if (this.times.size() <= 0)
	{
     i = 0;
     }	   
	else 
	{
	   int j = this.times.size();
		if (j <= paramInt)
		{
		 i = times.get(times.size() - 1).intValue();
		 }
		else
		{
		 j = times.get(paramInt).intValue();
		 i = j;
		}
    }

    return i;
  }

  public List<String> getLines()
  {
    return this.lines;
  }

  public void parse(String paramString)
  {
    // Times are cleared first so repeated parses do not pile up; a failure part way keeps the
    // lines read so far.
    this.times.clear();
    try
    {
      parseLines(paramString);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public void setLines(List<String> paramList)
  {
    this.lines = paramList;
  }

  /**
   * Returns the line whose time is the last one not after the given time; -1 if no times exist or
   * the time comes before the first line.
   */
  public int findIndex(int paramInt)
  {
    int i = -1;
    if (this.times.size() <= 0)
    {
    	 i = -1;
        return i;
    }

    int j = 0;
    while (true)
    {
        if (j < this.times.size())
        {
          int k = times.get(j).intValue();
          if ( k > paramInt)
          {
            return j - 1;
          }
          j++;
        	continue;
        }
        else{
        	i = times.size() - 1;
        	return i;
        }
    }
  }

  public String getTag()
  {
    return this.tag;
  }

  public void parseLines(String paramString)
  {
    int i = 0;
    String[] arrayOfString1 = paramString.split("\n");
    while (i < arrayOfString1.length)
    {
      // "[01:02.03]text" becomes "01:02.03@text"; lines without text after the tag give one part
      // and are skipped.
      String str = arrayOfString1[i].replace("[", "").replace("]", "@");
      String[] arrayOfString2 = str.split("@");
      if (arrayOfString2.length > 1)
      {
        int j = parseTime(arrayOfString2[0]);
        this.times.add(Integer.valueOf(j));
      }
      i++;
    }
  }

  public int getOffset()
  {
    return this.offset;
  }

  public int parseTime(String paramString)
  {
    // A byte order mark on the first line's zero stamp is swapped for 00:00.01.
    if (paramString.trim().equals("\ufeff00:00.00"))
      paramString = "00:00.01";
    String[] arrayOfString = paramString.replace(":", ".").replace(".", "@").split("@");
    int i = Integer.parseInt(arrayOfString[0]);
    int j = Integer.parseInt(arrayOfString[1]);
    int k = Integer.parseInt(arrayOfString[2]);
    // mm:ss.xx in milliseconds, e.g. 01:02.03 gives 60000 + 2000 + 30 = 62030.
    return 10 * k + 1000 * (j + i * 60);
  }

  public void setOffset(int paramInt)
  {
    this.offset = paramInt;
  }

  public String getRaw()
  {
    return this.raw;
  }

  public void setTag(String paramString)
  {
    this.tag = paramString;
  }

  public String getArtist()
  {
    return this.artist;
  }

  public void setRaw(String paramString)
  {
    this.raw = paramString;
  }

  public String getAlbum()
  {
    return this.album;
  }

  public void setArtist(String paramString)
  {
    this.artist = paramString;
  }

  public void setAlbum(String paramString)
  {
    this.album = paramString;
  }
}
