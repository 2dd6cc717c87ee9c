// Stand-in for QMUI Android 1.x (not served here): a dialog action, shown as a borderless Button
// that calls its listener with the dialog and the action's index.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class QMUIDialogAction {

    private final Context context;
    private final CharSequence text;
    private final ActionListener listener;

    public QMUIDialogAction(Context context, CharSequence text, ActionListener listener) {
        this.context = context;
        this.text = text;
        this.listener = listener;
    }

    Button buildActionView(final QMUIDialog dialog, final int index) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(dialog, index);
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
