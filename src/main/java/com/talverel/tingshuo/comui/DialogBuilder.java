/*
 * Shows a custom two-button dialog for a Lesson whose type is 4, filling the title, message and
 * button labels from it. Each button is wired to a listener that runs the matching task and
 * dismisses the dialog. Any other type builds a Dialog that is never shown.
 */
package com.talverel.tingshuo.comui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.Lesson;

public class DialogBuilder {
    private Context context;

    public DialogBuilder(Context context) {
        this.context = context;

    }

    public void show(Lesson info) {
        Dialog dialog = new Dialog(context);
        switch (info.type) {
            case 4:
                // The title feature must be dropped before setContentView, because requesting it
                // afterwards throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog);
                // 设置txt文字
                TextView title = (TextView) dialog.findViewById(R.id.title);
                // The layout must hold the title, content, text and video ids; a missing one
                // leaves a null view and throws on setText.
                title.setText(info.title);
                TextView content = (TextView) dialog.findViewById(R.id.content);
                content.setText(info.message);
                // The first button is labelled with the positive text and runs the positive task.
                // The second is labelled with the negative text and runs the negative task.
                Button text = (Button) dialog.findViewById(R.id.text);
                text.setText(info.positiveText);
                text.setOnClickListener(new FirstButtonListener(this, info, dialog));
                Button video = (Button) dialog.findViewById(R.id.video);
                video.setText(info.negativeText);

                video.setOnClickListener(new SecondButtonListener(this, info, dialog));
                dialog.show();
                break;
        }
    }

}
