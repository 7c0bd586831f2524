/*
 * Handles a tap on one dialog item's play button. It makes sure the item has both voice ids,
 * derives a .pcm path under the audio folder from the chosen id, and plays that file through the
 * adapter if it exists. Otherwise it has the TTS engine speak the text and record into that path.
 * If the global speech speed has changed since the item was last played, both cached files are
 * deleted first so they are synthesized again. SpeechListener receives the synthesis events and
 * reaches back into this object's button, spinner, animation and item.
 */
package com.talverel.tingshuo.list;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.talverel.tingshuo.activity.TranslationLayout;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.m.FileUtil;
import com.talverel.tingshuo.m.OneTimeTips;
import com.talverel.tingshuo.m.PathUtil;
import com.talverel.tingshuo.util.TtsHelper;
import com.talverel.util.constants.AppConstants;

/**
 * 播放事件
 */
public class PlayClickListener implements View.OnClickListener {

    final SentenceAdapter adapter;
    AnimationDrawable animation;
    ImageButton playButton;
    DialogBean item;
    ProgressBar progressBar;
    private boolean playAnswer;

    PlayClickListener(SentenceAdapter adapter, DialogBean item,
                      AnimationDrawable animation, ImageButton playButton,
                      ProgressBar progressBar, boolean playAnswer) {
        this.adapter = adapter;
        this.item = item;
        this.playButton = playButton;
        this.animation = animation;
        this.progressBar = progressBar;
        this.playAnswer = playAnswer;
    }

    @Override
    public void onClick(View view) {
        OneTimeTips.showOnce(adapter.context, AppConstants.TIP_KEY);
        String audioPath = PathUtil.getAudioPath("/zyhy/audio/");
        String audioFile;
        // Both ids are regenerated when either is missing: a clock of 1000 gives question id
        // "1000" and result id "995", if the clock does not move between the two calls.
        if (TextUtils.isEmpty(item.getResultVoiceId()) || TextUtils.isEmpty(item.getQuestionVoiceId())) {
            item.setQuestionVoiceId(System.currentTimeMillis() + "");
            item.setResultVoiceId((System.currentTimeMillis() - 5) + "");
        }
        String text;
        // playAnswer picks the answer and its result audio file; otherwise the question and its
        // question audio file are used.
        if (playAnswer) {
            audioFile = audioPath + item.getResultVoiceId() + ".pcm";
            item.setResultAudioPath(audioFile);
            text = item.getAnswer();
        } else {
            audioFile = audioPath + item.getQuestionVoiceId() + ".pcm";
            item.setQuestionAudioPath(audioFile);
            text = item.getQuestion();
        }
        if (item.getSpeakSpeed() != TranslationLayout.speechSpeed) {
            // 语速变了,换了录音
            String resultFile = audioPath + item.getResultVoiceId() + ".pcm";
            String questionFile = audioPath + item.getQuestionVoiceId() + ".pcm";
            FileUtil.remove(resultFile);
            FileUtil.remove(questionFile);

            item.setSpeakSpeed(TranslationLayout.speechSpeed);
        }

        // Set before the existence check so that, if synthesis runs, it writes to the path chosen
        // for this tap.
        adapter.synthesizer.setParameter("tts_audio_path", audioFile);
        boolean audioExists = FileUtil.exists(audioFile);
        if (!audioExists) {
            // 读取文本
            progressBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            TtsHelper.speak(adapter.context, adapter.voiceName,
                    adapter.synthesizer, text, new SpeechListener(this));

        } else {
            adapter.playAudio(audioFile, animation);
        }
    }
}
