/*
 * Wraps one calendar day. setDate parses a yyyy-MM-dd string into a Date and a Calendar kept
 * alongside it, and the day, year and month-name getters read from those. The remaining fields are
 * plain strings stored and returned unchanged. setDateFromMillis formats the millis to the same
 * pattern first, so the time of day is dropped.
 */
package com.talverel.tingshuo.d;

import android.text.format.DateFormat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds a day's date plus text fields for lunar date, festival, holiday, solar term, zodiac, week
 * and the day's sentence.
 */
public class CalendarDate
{
  private Date date;
  private String lunar;
  private String festival;
  private String holiday;
  private String solarTerm;
  private String zodiac;
  private String week;
  private Calendar calendar;
  private String sentence;

  public Date getDate()
  {
    return this.date;
  }

  public void setDateFromMillis(Long millis)
  {
    // DateFormat.format works in the device's default time zone, so the day chosen depends on that
    // zone.
    setDate(DateFormat.format("yyyy-MM-dd", millis.longValue()).toString());
  }

  public void setDate(String day)
  {
    try
    {
      // The parse uses the default locale and zone. When a string fails to parse, the error is
      // only printed and the previous date and calendar stay in place.
      this.date = new SimpleDateFormat("yyyy-MM-dd").parse(day);
      this.calendar = Calendar.getInstance();
      this.calendar.setTime(this.date);
      return;
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }
  }

  public int getDay()
  {
    if (this.calendar == null)
    {
      // Until a setDate call succeeds, the day falls back to 1.
      return 1;
    }

    return this.calendar.get(Calendar.DAY_OF_MONTH);
  }

  public void setSentence(String sentence)
  {
    this.sentence = sentence;
  }

  public int getYear()
  {
    // Date.getYear counts from 1900, so 1900 is added back. Unlike getDay, this needs a date to
    // have been set.
    return this.date.getYear() + 1900;
  }

  public void setFestival(String festival)
  {
    this.festival = festival;
  }

  public String getMonthName()
  {
    // Locale.US gives English short month names such as "Jan" on any device language. The log only
    // reports the zero-based month index.
    String month = new SimpleDateFormat("MMM", Locale.US).format(this.date);
    Log.v("rroe", "date.getMonth()=" + this.date.getMonth());
    return month;
  }

  public void setLunar(String lunar)
  {
    this.lunar = lunar;
  }

  public String getSentence()
  {
    return this.sentence;
  }

  public void setHoliday(String holiday)
  {
    this.holiday = holiday;
  }

  public String getFestival()
  {
    return this.festival;
  }

  public void setZodiac(String zodiac)
  {
    this.zodiac = zodiac;
  }

  public String getLunar()
  {
    return this.lunar;
  }

  public void setSolarTerm(String solarTerm)
  {
    this.solarTerm = solarTerm;
  }

  public String getHoliday()
  {
    return this.holiday;
  }

  public void setWeek(String week)
  {
    this.week = week;
  }

  public String getZodiac()
  {
    return this.zodiac;
  }

  public String getSolarTerm()
  {
    return this.solarTerm;
  }

  public String getWeek()
  {
    return this.week;
  }

}
