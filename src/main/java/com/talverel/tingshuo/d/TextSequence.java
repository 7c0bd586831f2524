package com.talverel.tingshuo.d;

/**
 * CharSequence over text; text is never assigned here, so every method throws until it is.
 */
public class TextSequence
  implements CharSequence
{
  private String text;

  @Override
  public char charAt(int paramInt)
  {
    return this.text.charAt(paramInt);
  }

  @Override
  public int length()
  {
    return this.text.length();
  }

  @Override
  public CharSequence subSequence(int paramInt1, int paramInt2)
  {
    return this.text.subSequence(paramInt1, paramInt2);
  }

  @Override
  public String toString()
  {
    return this.text;
  }
}
