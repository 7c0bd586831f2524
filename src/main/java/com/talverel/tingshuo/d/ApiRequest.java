/*
 * Holds one item's text fields and its request URL, and builds a signed form of that URL.
 * buildSignedUrl reads the act and mod parameters from the query string, passes them to
 * Signer.sign and appends the result as a k parameter. The text field also backs the CharSequence
 * methods, so the object can be handed to anything that takes text. The constructor gives text,
 * desc, extra, url and note empty strings, while image, views and date start null.
 */
package com.talverel.tingshuo.d;

import com.talverel.tingshuo.g.Signer;
import com.talverel.tingshuo.m.Logger;

public class ApiRequest
  implements CharSequence
{
  private String image;
  private String views;
  private String note;
  private int index;
  private String text;
  private String date;
  private int type;
  private String url;
  private String desc;
  private String extra;

  public ApiRequest()
  {
    this.type = 0;
    this.text = "";
    this.desc = "";
    this.extra = "";
    this.url = "";
    this.note = "";
    this.index = 0;
  }

  public String getViews()
  {
    return this.views;
  }

  public void setViews(String views)
  {
    this.views = views;
  }

  public String getDate()
  {
    return this.date;
  }

  public void setDate(String date)
  {
    this.date = date;
  }

  public String buildSignedUrl()
  {
    // Everything after the last "?" is split on "&". With no "?", lastIndexOf gives -1, so the
    // whole URL is treated as the query. For example, "/api?mod=news&act=list" gives the pairs
    // "mod=news" and "act=list".
    String[] pairs = this.url.substring(1 + this.url.lastIndexOf("?")).split("&");
    int i = 0;
    String act = null;
    String mod = null;
    // pick the "act" and "mod" values out of the query string
    while (i < pairs.length)
    {
      // A pair with no "=" has only one element, so reading element 1 of an act or mod key throws;
      // an empty value ("act=") is kept as "".
      String[] pair = pairs[i].split("=", -1);
      if (pair[0].equals("act"))
        act = pair[1];
      else if (pair[0].equals("mod"))
        mod = pair[1];
      i++;
    }

    // A key that is absent leaves its value null when passed to sign; a repeated key keeps its
    // last value.
    String sign = Signer.sign(mod, act);
    Logger.log("p", this.url + "&k=" + sign);
    // The signature is joined with "&", so the URL is expected to carry a query already.
    return this.url + "&k=" + sign;
  }

  public void setNote(String note)
  {
    this.note = note;
  }

  public String getText()
  {
    return this.text;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public String getDesc()
  {
    return this.desc;
  }

  public void setImage(String image)
  {
    this.image = image;
  }

  public void setType(String type)
  {
    // Integer.valueOf throws NumberFormatException for text that is not a whole number, such as ""
    // or null.
    this.type = Integer.valueOf(type).intValue();
  }

  public void setText(String text)
  {
    this.text = text;
  }

  public void setDesc(String desc)
  {
    this.desc = desc;
  }

  @Override
  public char charAt(int index)
  {
    // Every CharSequence method reads text, so they follow whatever setText last stored.
    return this.text.charAt(index);
  }

  @Override
  public int length()
  {
    return this.text.length();
  }

  @Override
  public CharSequence subSequence(int start, int end)
  {
    return this.text.subSequence(start, end);
  }

  @Override
  public String toString()
  {
    return this.text;
  }
}
