/*
 * Backs a ListView from one list holding either DialogBean rows or plain String lines, and getView
 * picks the layout by each item's runtime type. Bilingual rows keep their views in an ItemHolder
 * tag and get new listener objects on every bind. Each listener is given this adapter and the
 * row's bean, so it can reach the package-level helpers below for playback, reset, clipboard copy
 * and the collect toggle. Bean changes are saved through the DialogStore, and the list is redrawn
 * with notifyDataSetChanged.
 */
package com.talverel.tingshuo.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iflytek.cloud.SpeechSynthesizer;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoVOAViewPage;
import com.talverel.tingshuo.activity.TranslationLayout;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.l.AsyncLoadTask;
import com.talverel.tingshuo.m.FileUtil;
import com.talverel.tingshuo.m.PathUtil;
import com.talverel.tingshuo.m.ToastUtils;

import java.util.List;

/**
 * Sentence rows of two kinds: DialogBean rows (question, answer and their actions) on the
 * translation pages, and LRC lines with the playing one highlighted in the VOA player.
 */
public class SentenceAdapter extends BaseAdapter {

	final Context context;
	/**
	 * Holds either DialogBeans or Strings, depending on the constructor used; the list passed in
	 * is kept by reference.
	 */
	List<?> items;
	DialogStore store;
	SpeechSynthesizer synthesizer;
	String voiceName = "en_us";
	/**
	 * -1 matches no row, since positions start at 0, so no line is highlighted until a position is
	 * set.
	 */
	private int highlightPosition = -1;

	public SentenceAdapter(Context context, List<DialogBean> items, DialogStore store) {
		this.context = context;
		this.items = items;
		this.store = store;
		this.synthesizer = new SpeechSynthesizer(context);
	}

	public SentenceAdapter(InfoVOAViewPage page, List<String> lines) {
		this.context = page;
		this.items = lines;
	}

	/**
	 * Only stores the index; rows pick it up in their next getView, so the caller refreshes the
	 * list for the colour to move.
	 */
	public void setHighlightPosition(int position) {
		highlightPosition = position;
	}

	/** Offset 0 shows the given page itself; a later page is added below the rows shown. */
	@SuppressWarnings("unchecked")
	public void setData(List<DialogBean> list, int offset) {
		// Replacing keeps the caller's list as the backing list, while appending grows the current
		// one: for example, 20 shown rows plus a page of 20 at offset 20 give 40.
		if (offset == 0) {
			items = list;
		} else {
			((List<DialogBean>) items).addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are two layouts, bilingual and single-line, so the ListView recycles a view only
		// into a row of the same type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// This must agree with the instanceof check in getView: type 0 rows get views with an
		// ItemHolder tag, and type 1 rows get TextViews.
		return items.get(position) instanceof DialogBean ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = items.get(position);
		if (!(item instanceof DialogBean)) {
			TextView line = (TextView) (convertView != null ? convertView
					: LayoutInflater.from(context).inflate(R.layout.listitem_voacontent, parent, false));
			line.setText((String) item);
			// The colour is set on every bind because a recycled TextView still carries the colour
			// of the row it showed before.
			line.setTextColor(position == highlightPosition
					? ((KApp) context.getApplicationContext()).appModule.getThemeColor() : Color.BLACK);
			return line;
		}
		DialogBean bean = (DialogBean) item;
		ItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_bilingual, parent, false);
			holder = new ItemHolder();
			holder.frameMain = (FrameLayout) convertView.findViewById(R.id.record_question_cover);
			holder.framePractice = (FrameLayout) convertView.findViewById(R.id.record_to_practice);
			holder.frameCopy = (FrameLayout) convertView.findViewById(R.id.copy_btn);
			holder.frameReset = (FrameLayout) convertView.findViewById(R.id.reset_btn);
			holder.frameDelete = (FrameLayout) convertView.findViewById(R.id.delete_btn);
			holder.speakButton = (ImageButton) convertView.findViewById(R.id.voice_play);
			holder.progressView = (ProgressBar) convertView.findViewById(R.id.play_content_btn_progressbar);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.collected_cb);
			holder.titleView = (TextView) convertView.findViewById(R.id.record_question);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.record_answer);
			holder.iconView = (ImageView) convertView.findViewById(R.id.unread_dot);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.titleView.setText(bean.getQuestion());
		holder.subtitleView.setText(bean.getAnswer());
		// The dot marks a sentence not practised yet.
		holder.iconView.setVisibility(bean.getVisitTimes() == 0 ? View.VISIBLE : View.GONE);
		// Only the string "1" counts as collected; "0", null or anything else leaves the box
		// clear.
		holder.checkBox.setChecked("1".equals(bean.isCollected()));
		// Listeners are replaced on every bind so a recycled row acts on its current bean, not the
		// one it last showed.
		holder.checkBox.setOnClickListener(new ToggleClickListener(this, bean));
		// The cast needs the button's background in the layout to be an AnimationDrawable; the
		// same drawable is handed to both play listeners.
		AnimationDrawable animation = (AnimationDrawable) holder.speakButton.getBackground();
		// Tapping the question plays it; the play button plays the answer.
		holder.frameMain.setOnClickListener(new PlayClickListener(this, bean, animation, holder.speakButton,
				holder.progressView, false));
		holder.speakButton.setOnClickListener(new PlayClickListener(this, bean, animation, holder.speakButton,
				holder.progressView, true));
		holder.framePractice.setOnClickListener(new PracticeClickListener(this, holder, bean));
		holder.frameCopy.setOnClickListener(new SaveClickListener(this, bean));
		holder.frameReset.setOnClickListener(new ResetClickListener(this, bean));
		holder.frameDelete.setOnClickListener(new RemoveClickListener(this, bean));
		return convertView;
	}

	/** Plays a made .pcm file while the row's play button animates. */
	void playAudio(String path, AnimationDrawable animation) {
		AsyncLoadTask task = new AsyncLoadTask(context);
		task.setCallback(new PlaybackCallback(this, animation, path));
		// Runs on the thread pool rather than the default serial executor, so playback does not
		// wait behind other AsyncTasks.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** Drops the row's audio files and ids, so both are made again on the next tap. */
	void resetItem(DialogBean item) {
		// Files are deleted only when a question id exists, but the ids and paths are cleared and
		// saved either way.
		if (!TextUtils.isEmpty(item.getQuestionVoiceId())) {
			String dir = PathUtil.resolvePath("/zyhy/audio/");
			FileUtil.delete(dir + item.getQuestionVoiceId() + ".pcm");
			FileUtil.delete(dir + item.getResultVoiceId() + ".pcm");
		}
		item.setQuestionVoiceId(null);
		item.setResultVoiceId(null);
		item.setQuestionAudioPath(null);
		item.setResultAudioPath(null);
		store.save(item);
	}

	/** Copies the sentence to the clipboard. */
	void save(String sentence) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip is plain text labelled "sentence" and replaces whatever was on the clipboard.
		clipboard.setPrimaryClip(ClipData.newPlainText("sentence", sentence));
		showMessage(context.getString(R.string.copy_success));
	}

	void toggleCollected(DialogBean item) {
		// A flag that is null or anything other than "1" becomes "1", and "1" becomes "0".
		boolean collect = !"1".equals(item.isCollected());
		item.setCollected(collect ? "1" : "0");
		store.save(item);
		notifyDataSetChanged();
		TranslationLayout.historyChanged = true;
		showMessage(context.getString(collect ? R.string.favorite_success : R.string.favorite_cancle));
	}

	void showMessage(String message) {
		ToastUtils.showToast(context, message);
	}
}
