package com.talverel.tingshuo.m;

public class UnicodeUnescaper {

	public static String unescapeUnicode(String content) {

		int i = 0;
		int len = content.length();
		StringBuffer result = new StringBuffer(len);

		while (i < len) {
			char aChar = content.charAt(i++);
			// A lone backslash at the end stays as it is; a backslash and 'u' with fewer than four
			// characters after them read as a plain escape of 'u'.
			if (aChar == '\\' && i < len) {
				aChar = content.charAt(i++);
				if (aChar == 'u' && i + 4 <= len) {
					// Read the xxxx
					int value = 0;
					for (int j = 0; j < 4; j++) {
						aChar = content.charAt(i++);
						switch (aChar) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							value = (value << 4) + aChar - '0';
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							value = (value << 4) + 10 + aChar - 'a';
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = (value << 4) + 10 + aChar - 'A';
							break;
						default:
							throw new IllegalArgumentException("Malformed      encoding.");
						}
					}
					result.append((char) value);
				} else {
					if (aChar == 't')
						aChar = '\t';
					else if (aChar == 'r')
						aChar = '\r';
					else if (aChar == 'n')
						aChar = '\n';
					else if (aChar == 'f')
						aChar = '\f';
					result.append(aChar);
				}
			} else {
				result.append(aChar);
			}
		}
		return result.toString();
	}

}
