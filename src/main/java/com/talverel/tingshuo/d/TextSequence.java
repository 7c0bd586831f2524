/*
 * Presents a private string as a CharSequence, forwarding each method to that string. toString
 * returns it unchanged.
 */
package com.talverel.tingshuo.d;

public class TextSequence
  implements CharSequence
{
  private String text;

  @Override
  public char charAt(int index)
  {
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
