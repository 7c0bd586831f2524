/*
 * Scores a spoken result against the expected sentence by word matching. It returns an ItemBean
 * whose label shows each expected word in green if found and red if not.
 */
package com.talverel.tingshuo.m;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.ItemBean;

@SuppressLint("ResourceAsColor")
public class TextColorUtils {
	public static SpannableString buildColoredSpan(Context context, String content, int colorResId) {
		SpannableString spannable = new SpannableString(content);
		spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorResId)), 0, content.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}

	@SuppressLint("ResourceAsColor")
	public static ItemBean buildResultSpan(Context context, String content, String result) {
		DebugLog.log("old---content:" + content + "---result:" + result);
		SpannableStringBuilder builder = new SpannableStringBuilder();

		ItemBean item = new ItemBean();

		result = normalizePunctuation(result);
		content = normalizePunctuation(content);
		DebugLog.log("old---content:" + content + "---result:" + result);
		String[] resultWords = result.split(" ");
		String[] contentWords = content.split(" ");
		boolean matched = false;
		int count = 0;
		// Both strings are split on single spaces, so an empty result still yields one empty word
		// and the division below is never by zero.
		double resultWordCount = resultWords.length;
		// 以一个原句为基准
		for (String word : contentWords) {
			matched = false;
			// 找到此原句中的所有单词，一一和用户录入的比较，如果出现，染色，返回true
			for (String target : resultWords) {
				// Matching is exact and case-sensitive; the position and repeats of words in the
				// result are ignored.
				if (word.equals(target)) {
					matched = true;
					count++;
					break;
				}
			}
			if (matched) {
				builder.append(buildColoredSpan(context, word, R.color.green));
				builder.append(" ");
			} else {
				builder.append(buildColoredSpan(context, word, R.color.red));
				builder.append(" ");
			}
		}

		int score = (int) ((count / resultWordCount) * 100);
		if (score > 59) {
			item.setScoreColor(R.color.green);
		} else {
			item.setScoreColor(R.color.red);
		}

		item.setLabel(builder);
		item.setScore(score);
		item.setScoreText(String.valueOf(score));

		return item;
	}

	public static String normalizePunctuation(String content) {
		// Removes ASCII and full-width full stops, question marks, exclamation marks and commas;
		// String.replace treats each target literally, not as a regex.
		content = removeAll(content, ".");
		content = removeAll(content, "。");
		content = removeAll(content, "?");
		content = removeAll(content, "？");
		content = removeAll(content, "!");
		content = removeAll(content, "！");
		content = removeAll(content, ",");
		content = removeAll(content, "，");
		return content;
	}

	public static String removeAll(String content, String target) {
		while (true) {
			if (content.contains(target)) {
				// replace removes every occurrence in one pass, so the loop ends on its second
				// check.
				content = content.replace(target, "");
			} else {
				return content;
			}
		}
	}
}
