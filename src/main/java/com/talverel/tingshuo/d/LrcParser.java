/*
 * Reads timestamps out of LRC lyric text and maps playback times to line indexes. parse clears the
 * stored times and refills them, one for each line that has text after a bracketed tag. findIndex
 * and timeAt then search that list, which keeps file order and is read as ascending. The lines,
 * title, artist, album, mp3Url and views fields are set and read separately, and parsing never
 * fills lines.
 */
package com.talverel.tingshuo.d;

import java.util.ArrayList;
import java.util.List;

public class LrcParser
{
  private String title;
  private int views;
  private List<String> lines;
  /**
   * Holds times in milliseconds, one per tagged line, in the order they appear.
   */
  private ArrayList<Integer> times = new ArrayList<Integer>();
  private String mp3Url;
  private String album;
  private String artist;

  public int timeAt(int index)
  {
    if (this.times.size() <= 0)
    {
      return 0;
    }
    else
    {
      // An index past the end returns the last time instead of throwing.
      if (this.times.size() <= index)
      {
        return times.get(times.size() - 1).intValue();
      }
      else
      {
        return times.get(index).intValue();
      }
    }
  }

  public List<String> getLines()
  {
    return this.lines;
  }

  public void parse(String lrc)
  {
    this.times.clear();
    try
    {
      parseLines(lrc);
      return;
    }
    catch (Exception e)
    {
      // An exception, such as one from a malformed stamp, stops parsing at that line, and the
      // times added before it remain.
      e.printStackTrace();
    }
  }

  public void setLines(List<String> lines)
  {
    this.lines = lines;
  }

  public int findIndex(int time)
  {
    if (this.times.size() <= 0)
    {
      return -1;
    }

    int j = 0;
    // Returns the last entry whose time is not greater than time. For times 0, 5000, 9000: a time
    // of 6000 gives 1, a time of 9000 gives 2, and a time before the first entry gives -1.
    while (true)
    {
        if (j < this.times.size())
        {
          if (times.get(j).intValue() > time)
          {
            return j - 1;
          }
          j++;
        	continue;
        }
        else{
          return times.size() - 1;
        }
    }
  }

  public String getMp3Url()
  {
    return this.mp3Url;
  }

  public void parseLines(String lrc)
  {
    int i = 0;
    String[] lrcLines = lrc.split("\n");
    while (i < lrcLines.length)
    {
      // "[00:12.34]Hello" becomes "00:12.34@Hello", so parts[0] is the stamp. A tag with nothing
      // after it, such as "[ti:Name]", splits to a single part and is skipped.
      String line = lrcLines[i].replace("[", "").replace("]", "@");
      String[] parts = line.split("@");
      if (parts.length > 1)
      {
        int time = parseTime(parts[0]);
        this.times.add(Integer.valueOf(time));
      }
      i++;
    }
  }

  public int getViews()
  {
    return this.views;
  }

  public int parseTime(String stamp)
  {
    // trim does not remove a byte-order mark, so a first stamp of exactly BOM plus 00:00.00 is
    // rewritten to 10 ms. Any other stamp carrying a BOM fails parseInt.
    if (stamp.trim().equals("\ufeff00:00.00"))
      stamp = "00:00.01";
    String[] parts = stamp.replace(":", ".").replace(".", "@").split("@");
    int minutes = Integer.parseInt(parts[0]);
    int seconds = Integer.parseInt(parts[1]);
    int hundredths = Integer.parseInt(parts[2]);
    // For example, "01:02.50" gives minutes 1, seconds 2 and hundredths 50, so 500 + 62000 = 62500
    // ms. A three-digit fraction such as .500 counts as 5000.
    return 10 * hundredths + 1000 * (seconds + minutes * 60);
  }

  public void setViews(int views)
  {
    this.views = views;
  }

  public String getTitle()
  {
    return this.title;
  }

  public void setMp3Url(String mp3Url)
  {
    this.mp3Url = mp3Url;
  }

  public String getArtist()
  {
    return this.artist;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getAlbum()
  {
    return this.album;
  }

  public void setArtist(String artist)
  {
    this.artist = artist;
  }

  public void setAlbum(String album)
  {
    this.album = album;
  }
}
