/*
 * Handles the HTTP reply to a translation request from TranslationLayout. A non-empty reply is
 * parsed by TextUtil.parseResponse into lastResponse. If that text has no error_msg: marker, it
 * becomes a DialogBean paired with the input text, is inserted into historyDb and goes to the top
 * of the shown history. Replies with the marker, empty bodies and HTTP failures go to toastError.
 * onFinish hides the progress bars and re-enables the translate button.
 */
package com.talverel.tingshuo.activity;

import android.text.TextUtils;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.http.HttpResponseHandler;
import com.talverel.tingshuo.m.DebugLog;
import com.talverel.tingshuo.m.TextUtil;

import org.apache.http.Header;

class HistoryResponseHandler extends HttpResponseHandler {

	final TranslationLayout translationLayout;

	HistoryResponseHandler(TranslationLayout layout) {
		super();
		this.translationLayout = layout;
	}

	@Override
	public void onFinish() {
		super.onFinish();

		InfoHomePage.instance.setProgressBarIndeterminateVisibility(false);
		InfoHomePage.instance.setProgressBarVisibility(false);
		this.translationLayout.translateButton.setEnabled(true);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		if (!TextUtils.isEmpty(response)) {
			DebugLog.log(response);
			this.translationLayout.lastResponse = TextUtil.parseResponse(response);
			if (!this.translationLayout.lastResponse.contains("error_msg:")) {
				this.translationLayout.currentItem = new DialogBean(this.translationLayout.lastResponse, this.translationLayout.inputText.getText().toString());
				this.translationLayout.historyDb.insert(this.translationLayout.currentItem);
				// Adding at index 0 and then calling setSelection(0) puts the newest translation
				// first and scrolls the list to it.
				this.translationLayout.historyList.add(0, this.translationLayout.currentItem);
				this.translationLayout.historyAdapter.notifyDataSetChanged();
				this.translationLayout.historyListView.setSelection(0);
				DebugLog.log("mDataBaseUtil:" + this.translationLayout.currentItem.toString());
			} else {
				this.translationLayout.toastError(this.translationLayout.lastResponse);
			}
		} else {
			this.translationLayout.toastError(this.translationLayout.context.getResources().getString(R.string.translate_check_line));
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
		translationLayout.toastError("Error(" + statusCode + ")");
	}

}
